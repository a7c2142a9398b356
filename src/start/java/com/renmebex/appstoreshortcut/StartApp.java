/*
 * Boots the app under Robolectric and follows its chain of activity starts. After the test
 * packages are installed, the package manager's launch intent builds the first activity. Each
 * later activity is built from the intent its predecessor recorded, and settle() runs after every
 * start so background work can post its results. The last activity's visible texts are printed as
 * an indented tree by dump(), and its window is saved through Screenshots.save.
 */
package com.renmebex.appstoreshortcut;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app on a Robolectric device with a few installed packages: `mvn -Pstart test` runs only
 * this class. It starts the launcher activity that AndroidManifest.xml names, follows the activities
 * it starts, prints the visible texts of the last one and writes a PNG of its window
 * (-Dstart.out=PATH, default target/start/launcher.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        TestDevice.installPackages();
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        assertNotNull("no MAIN/LAUNCHER activity in the manifest", launch);

        Activity activity = null;
        // The loop stops when an activity records no further start, or a start whose intent has no
        // component, such as an implicit view intent. Each pass asks the shadow of the activity
        // just built, so only direct successors are followed.
        for (Intent next = launch; next != null && next.getComponent() != null; next = shadowOf(activity).getNextStartedActivity()) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            activity = Robolectric.buildActivity(type, next).setup().get();
            settle();
            System.out.println("[start] launched " + type.getName());
        }
        dump(activity.getWindow().getDecorView(), "");
        File png = Screenshots.save(activity, new File(System.getProperty("start.out", "target/start/launcher.png")));
        System.out.println("[start] screenshot " + png.getAbsolutePath());
    }

    /** Lets background loads finish and their results reach the main thread. */
    private static void settle() throws InterruptedException {
        // Twenty rounds of 100 ms real sleep plus 100 ms looper time give about two seconds of
        // each. Work on other threads can finish in that time, and its posted callbacks then run
        // on the main thread.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
    }

    private static void dump(View v, String indent) {
        // A view that is not VISIBLE is skipped together with its whole subtree. Each level deeper
        // adds one space of indent.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println("[start] " + indent + v.getClass().getSimpleName() + ": " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + " ");
        }
    }
}
