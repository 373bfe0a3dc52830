/*
 * Runs a paged introduction: a ViewPager with back and next buttons, and a row of dots marking the
 * current page. setDots recolours the dots at start and on every page change. Back stops at the
 * first page. Next on the last page records onboarding as done through SplashActivity's shared
 * editor, opens MainActivity and finishes, so onboarding shows only until that point.
 */
package app.netlify.benlazinnovatives.anyformulasolver;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

public class OnBoardingActivity extends AppCompatActivity {

    ViewPager viewPager;
    LinearLayout dotsLayout;
    ViewPagerAdapter viewPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.onboard);
        viewPager = findViewById(R.id.view_pager);
        dotsLayout = findViewById(R.id.dots_layout);
        viewPagerAdapter = new ViewPagerAdapter(this);
        viewPager.setAdapter(viewPagerAdapter);
        // The page listener fires only on changes, so the first page's dot is coloured by hand.
        setDots(0);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setDots(position);
            }
        });
        Button backBtn = findViewById(R.id.oba_back_btn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Keeps the index from going below 0, so Back does nothing on the first page.
                if (viewPager.getCurrentItem() > 0) {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                }
            }
        });
        Button nextBtn = findViewById(R.id.oba_next_btn);
        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With 3 pages, for example, count - 1 is 2: next advances from pages 0 and 1 and
                // takes the else branch on page 2.
                if (viewPager.getCurrentItem() < viewPagerAdapter.getCount() - 1) {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                } else {
                    // Onboarding is done: SplashActivity opens the main screen directly from now on.
                    SplashActivity.ed.putString("count", "1");
                    // apply saves in the background without blocking the click.
                    SplashActivity.ed.apply();
                    startActivity(new Intent(getApplicationContext(), MainActivity.class));
                    // Finishing removes onboarding from the back stack, so Back from the main
                    // screen does not return here.
                    finish();
                }
            }
        });
    }

    // Colours the dot of the current page and greys out the others
    private void setDots(int position) {
        // Each child of dotsLayout is cast to TextView, so the layout must hold only TextViews. A
        // position with no matching child leaves every dot grey.
        for (int i = 0; i < dotsLayout.getChildCount(); i++) {
            ((TextView) dotsLayout.getChildAt(i)).setTextColor(i == position
                    ? getResources().getColor(R.color.purple_500) : Color.parseColor("#BDBDBD"));
        }
    }
}
