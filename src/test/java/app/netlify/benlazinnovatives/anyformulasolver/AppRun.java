package app.netlify.benlazinnovatives.anyformulasolver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;

import java.time.Duration;

/** Starts the app as a user does: from the manifest's launcher activity, through the splash screen. */
public final class AppRun {
    private AppRun() {
    }

    /** Runs the launcher activity for its 2 s and returns the activity it opened, set up. */
    @SuppressWarnings("unchecked")
    public static Activity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = Robolectric.buildActivity(
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName()), launch).setup().get();
        idle(2000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next)
                .setup().get();
    }

    /** Launches with onboarding already done, so the main screen opens. */
    public static MainActivity main() throws ClassNotFoundException {
        RuntimeEnvironment.getApplication().getSharedPreferences("OnBoardActPref", Context.MODE_PRIVATE)
                .edit().putString("count", "1").commit();
        return (MainActivity) launch();
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
