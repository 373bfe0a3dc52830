/*
 * Robolectric tests of the launch path and the main screen's shell: the splash texts, the
 * first-run route through onboarding, the drawer's fragment swaps, and the rate and share screens.
 * Each test starts from fresh app state and runs activities through AppRun. The main looper is
 * advanced by hand so delayed switches and drawer animations complete. The shown helper reads
 * which fragment currently sits in the main container.
 */
package app.netlify.benlazinnovatives.anyformulasolver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Layout;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.netlify.benlazinnovatives.anyformulasolver.ui.saved.SavedFragment;
import app.netlify.benlazinnovatives.anyformulasolver.ui.solve.SolveFragment;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void splashShowsItsTextsThenOnboardingOnFirstRun() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("\u00a9 2021 - " + Calendar.getInstance().get(Calendar.YEAR) + " Example Studio. All Rights Reserved.",
                ((TextView) splash.findViewById(R.id.sa_tv_copyright)).getText().toString());
        assertEquals(Layout.JUSTIFICATION_MODE_INTER_WORD, ((TextView) splash.findViewById(R.id.asp_tv)).getJustificationMode());
        // Idling for 0 ms runs only tasks already due, and no activity has started yet because the
        // splash waits before moving on.
        AppRun.idle(0);
        assertEquals(null, shadowOf(splash).getNextStartedActivity());

        // Preferences start empty in each test, so the screen the splash opens is onboarding.
        assertTrue(AppRun.launch() instanceof OnBoardingActivity);
    }

    @Test
    public void onboardingPagesThroughAndOpensMainScreenForGood() throws Exception {
        Activity onboarding = AppRun.launch();
        ViewPager pager = onboarding.findViewById(R.id.view_pager);
        View next = onboarding.findViewById(R.id.oba_next_btn);
        TextView dot2 = onboarding.findViewById(R.id.dot2);
        // Captured while page 0 is shown, when this dot still has the off colour.
        int offColour = dot2.getCurrentTextColor();
        next.performClick();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(dot2.getCurrentTextColor() != offColour);
        onboarding.findViewById(R.id.oba_back_btn).performClick();
        // The second Back from page 1 hits the first-page guard and leaves the pager at 0.
        onboarding.findViewById(R.id.oba_back_btn).performClick();
        assertEquals(0, pager.getCurrentItem());
        next.performClick();
        next.performClick();
        // Lets the pager settle on the third page so its text view is laid out and shown.
        AppRun.idle(100);
        assertTrue(pager.findViewById(R.id.oba3_tv).isShown());
        // Next on a page that is not the last never finishes the activity.
        assertFalse(onboarding.isFinishing());

        // The third next from page 0 is pressed on the last page, so it completes onboarding.
        next.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(onboarding).getNextStartedActivity().getComponent().getClassName());
        assertTrue(onboarding.isFinishing());
        // The done flag must land in OnBoardActPref under count, the same entry AppRun.main writes
        // to skip onboarding.
        assertEquals("1", RuntimeEnvironment.getApplication()
                .getSharedPreferences("OnBoardActPref", Context.MODE_PRIVATE).getString("count", ""));
        // With the flag saved, a second launch skips onboarding.
        assertTrue(AppRun.launch() instanceof MainActivity);
    }

    @Test
    public void drawerItemsSwapTheScreenAndSolveComesFirst() throws Exception {
        MainActivity main = AppRun.main();
        assertTrue(shown(main) instanceof SolveFragment);
        // The title comes from the menu item picked by the default selection in onCreate.
        assertEquals("Solve", main.getSupportActionBar().getTitle().toString());
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        NavigationView nav = main.findViewById(R.id.nav_view);
        assertEquals("Any Formula Solver", ((TextView) nav.getHeaderView(0).findViewById(R.id.nav_header_greet)).getText().toString());
        // Solve comes last, so the loop also checks returning to it after the other screens.
        int[] items = {R.id.nav_saved, R.id.nav_rate, R.id.nav_share, R.id.nav_solve};
        Class<?>[] screens = {SavedFragment.class, RateFragment.class, ShareFragment.class, SolveFragment.class};
        for (int i = 0; i < items.length; i++) {
            drawer.openDrawer(GravityCompat.START);
            // 500 ms lets the drawer's open animation finish before the item is chosen.
            AppRun.idle(500);
            // performIdentifierAction reaches the listener as a tap on the item would.
            nav.getMenu().performIdentifierAction(items[i], 0);
            AppRun.idle(500);
            assertTrue(screens[i].isInstance(shown(main)));
            // The handler closes the drawer after every swap.
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        }
    }

    @Test
    public void rateScreenLinkRespondsToTaps() throws Exception {
        MainActivity main = AppRun.main();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_rate, 0);
        AppRun.idle(500);
        TextView two = main.findViewById(R.id.fr_tv_two);
        // Without LinkMovementMethod the link span would not respond to taps.
        assertTrue(two.getMovementMethod() instanceof LinkMovementMethod);
        Spanned text = (Spanned) two.getText();
        URLSpan[] links = text.getSpans(0, text.length(), URLSpan.class);
        assertEquals(1, links.length);
        // Exactly one link is expected, and it must use https.
        assertTrue(links[0].getURL().startsWith("https://"));
        assertEquals(Layout.JUSTIFICATION_MODE_INTER_WORD, ((TextView) main.findViewById(R.id.fr_tv_one)).getJustificationMode());
        assertTrue(main.findViewById(R.id.fr_ad_view).isShown());
    }

    @Test
    public void shareImageOpensChooserForPlainText() throws Exception {
        MainActivity main = AppRun.main();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_share, 0);
        AppRun.idle(500);
        main.findViewById(R.id.fsh_btn_share).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real send intent in its EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Any Formula Solver"));
    }

    /**
     * The fragment currently in the main container, or null if there is none.
     */
    private static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main);
    }
}
