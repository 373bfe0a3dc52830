/*
 * Hosts the main screen: a toolbar, a navigation drawer and one content container whose fragment
 * changes with the chosen drawer item. onCreate wires the toolbar toggle to the drawer. On a fresh
 * start it selects the solve item by calling the same handler a tap would use.
 * onNavigationItemSelected swaps the fragment, sets the title and closes the drawer, so it relies
 * on drawer being assigned in onCreate first.
 */
package app.netlify.benlazinnovatives.anyformulasolver;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import app.netlify.benlazinnovatives.anyformulasolver.databinding.NavHeaderMainBinding;
import app.netlify.benlazinnovatives.anyformulasolver.ui.saved.SavedFragment;
import app.netlify.benlazinnovatives.anyformulasolver.ui.solve.SolveFragment;

import com.google.android.material.navigation.NavigationView;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Set in onCreate and closed by onNavigationItemSelected, so the handler must not run before
     * onCreate assigns it.
     */
    DrawerLayout drawer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // Draws the toolbar's drawer icon to match whether the drawer is currently open or closed.
        toggle.syncState();
        NavigationView navigationView = findViewById(R.id.nav_view);
        // Inflated without attaching (false) because addHeaderView attaches the header itself.
        navigationView.addHeaderView(NavHeaderMainBinding.inflate(getLayoutInflater(), navigationView, false).getRoot());
        navigationView.setNavigationItemSelectedListener(this);
        // Solve is the first screen
        if (savedInstanceState == null) {
            // setCheckedItem only highlights the item and does not fire the listener, hence the
            // direct call on the next line.
            navigationView.setCheckedItem(R.id.nav_solve);
            onNavigationItemSelected(navigationView.getMenu().findItem(R.id.nav_solve));
        }
    }

    // Each drawer item replaces the fragment in nav_host_fragment_content_main
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        Fragment fragment;
        int id = item.getItemId();
        if (id == R.id.nav_saved) {
            fragment = new SavedFragment();
        } else if (id == R.id.nav_rate) {
            fragment = new RateFragment();
        } else if (id == R.id.nav_share) {
            fragment = new ShareFragment();
        } else {
            // Any other id, nav_solve included, lands here, so an unmatched item shows Solve.
            fragment = new SolveFragment();
        }
        // Nothing is added to the back stack, so Back does not return to the previous screen.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.nav_host_fragment_content_main, fragment)
                .commit();
        setTitle(item.getTitle());
        drawer.closeDrawer(GravityCompat.START);
        // Returning true tells NavigationView to show the item as selected.
        return true;
    }
}
