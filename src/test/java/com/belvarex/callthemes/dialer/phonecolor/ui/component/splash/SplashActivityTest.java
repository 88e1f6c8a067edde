/*
 * Checks the app's entry point under Robolectric. It asserts that the manifest's launcher activity
 * is SplashActivity. It then starts that activity with the launcher intent and lets ten seconds of
 * main-looper time pass. Finally it asserts that the splash started LanguageActivity and finished
 * itself, which is the first-run path.
 */
package com.belvarex.callthemes.dialer.phonecolor.ui.component.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.belvarex.callthemes.dialer.phonecolor.ui.component.language.LanguageActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** The launcher activity starts and, on a first run, hands over to the language screen. */
    @Test
    public void launcherStartsSplashWhichMovesOnToLanguageOnFirstRun() {
        Application app = RuntimeEnvironment.getApplication();
        // Resolves the main launcher activity from the manifest Robolectric parsed; with none,
        // launch is null and the next line throws.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Runs main-looper tasks due within ten seconds of fake time, including any delayed
        // handoff and callbacks that ad code posted there.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        // isFinishing is true only after finish() was called, so the splash is not left in the
        // back stack.
        assertTrue(splash.isFinishing());
    }
}
