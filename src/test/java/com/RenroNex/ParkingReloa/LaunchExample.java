/*
 * Runs the app's real launch path under Robolectric. The launcher intent's screen is built and set
 * up, and the main looper is given 6 s. Then the screen that one asked for is started and its
 * class printed.
 */
package com.RenroNex.ParkingReloa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The README's start, not a test: Robolectric as the host opens the app as its launcher icon does. */
@RunWith(RobolectricTestRunner.class)
public class LaunchExample {

    /**
     * Builds the named Activity class with the intent. A null intent, or a class that is not an
     * Activity, throws.
     */
    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void run() throws ClassNotFoundException {
        ShadowLog.stream = System.out;
        Context app = RuntimeEnvironment.getApplication();
        Activity splash = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Activity next = start(shadowOf(splash).getNextStartedActivity());
        System.out.println("Started " + next.getClass().getName());
    }
}
