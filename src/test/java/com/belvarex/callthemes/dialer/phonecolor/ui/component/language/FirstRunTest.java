/*
 * Robolectric tests of first-run routing, where SplashActivity picks the next screen from two
 * default-preference flags (KEY_SELECT_LANGUAGE, KEY_FIRST_ON_BOARDING), the dialer role and the
 * image-read permission. afterSplash launches the splash with the launcher intent and reports the
 * activity it starts; pick drives the language list; holdRole makes the app the default dialer
 * through the TelecomManager shadow. The long test follows the chain of started intents, building
 * each next activity from the exact intent it received, while the short tests set flags and grants
 * beforehand to reach one branch each.
 */
package com.belvarex.callthemes.dialer.phonecolor.ui.component.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.role.RoleManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.telecom.TelecomManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belvarex.callthemes.dialer.phonecolor.ui.component.main.MainActivity;
import com.belvarex.callthemes.dialer.phonecolor.ui.component.onboarding.OnBoardingActivity;
import com.belvarex.callthemes.dialer.phonecolor.ui.component.permision.PermissionActivity;
import com.belvarex.callthemes.dialer.phonecolor.ui.component.splash.SplashActivity;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The same default store the screens write their flags and chosen language to.
     */
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

    private static String next(Activity activity) {
        // Throws NullPointerException if no activity was started, which fails the test.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private void holdRole() {
        // Setting the app's own package as the default dialer is how the role counts as held here.
        shadowOf(app.getSystemService(TelecomManager.class)).setDefaultDialerPackage(app.getPackageName());
    }

    /** Taps the row at position, then the confirm button. */
    private static void pick(LanguageActivity language, int position) {
        RecyclerView list = language.getBinding().recyclerView;
        // The list only has view holders after measure and layout; without them
        // findViewHolderForAdapterPosition returns null and the click throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2280);
        // The row click selects a language; the imageView click then confirms it.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        language.getBinding().imageView.performClick();
    }

    /** Starts the app as the launcher does and returns the screen Splash hands over to. */
    private String afterSplash() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Moves the main looper ten seconds ahead so navigation the splash posts with a delay has
        // run.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        return next(splash);
    }

    /** Splash -> Language (French picked) -> Onboarding (paged through) -> Permission (role, storage) -> Main. */
    @Test
    public void firstRunGoesThroughLanguageOnboardingAndPermissionToMain() {
        assertEquals(LanguageActivity.class.getName(), afterSplash());

        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        // Row 3 is French, as the stored values show: "fr" under KEY_LANGUAGE and "French" in the
        // "data" store.
        pick(language, 3);
        assertTrue(prefs.getBoolean("KEY_SELECT_LANGUAGE", false));
        assertEquals("fr", prefs.getString("KEY_LANGUAGE", null));
        assertEquals("French", app.getSharedPreferences("data", 0).getString("Language_Local", null));
        // The process default locale must be switched as well, not just stored.
        assertEquals("fr", Locale.getDefault().getLanguage());

        Intent toOnboarding = shadowOf(language).getNextStartedActivity();
        assertEquals(OnBoardingActivity.class.getName(), toOnboarding.getComponent().getClassName());
        OnBoardingActivity onboarding =
                Robolectric.buildActivity(OnBoardingActivity.class, toOnboarding).setup().get();
        assertEquals("fr", onboarding.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // A French button label shows the onboarding resources follow the chosen locale.
        assertEquals("Suivant", onboarding.getBinding().tvGetStart.getText().toString());
        int pages = onboarding.getBinding().contentPager.getAdapter().getItemCount();
        // One click per page on whichever of the two buttons is visible; idling after each lets
        // the pager settle. After the last page the onboarding flag must be set and Permission
        // started.
        for (int page = 0; page < pages; page++) {
            View button = onboarding.getBinding().tvGetStart.getVisibility() == View.VISIBLE
                    ? onboarding.getBinding().tvGetStart : onboarding.getBinding().ivGetStart;
            button.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(prefs.getBoolean("KEY_FIRST_ON_BOARDING", false));

        Intent toPermission = shadowOf(onboarding).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), toPermission.getComponent().getClassName());
        PermissionActivity permission =
                Robolectric.buildActivity(PermissionActivity.class, toPermission).setup().get();
        // The role comes first: its system prompt opens and the user grants it there.
        permission.getBinding().button.performClick();
        assertEquals(RoleManager.ROLE_DIALER,
                shadowOf(permission).getNextStartedActivity().getStringExtra(Intent.EXTRA_ROLE_NAME));
        // Set only after the prompt, so the second click sees the role as held and moves on to
        // storage.
        holdRole();
        // Then storage, granted in the system dialog.
        permission.getBinding().button.performClick();
        // The grant is set on the shadow before the result callback, so a permission check inside
        // the activity agrees with the result it receives under request code 112.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        permission.onRequestPermissionsResult(112, new String[] {Manifest.permission.READ_MEDIA_IMAGES},
                new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals(MainActivity.class.getName(), next(permission));
    }

    /** Opened from Settings, the language screen goes back to the app instead of onboarding. */
    @Test
    public void languageFromSettingsReturnsToTheApp() {
        // SCREEN_SETTING true marks that the screen was opened from Settings.
        Intent fromSettings = new Intent(app, LanguageActivity.class).putExtra("SCREEN_SETTING", true);
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class, fromSettings).setup().get();
        // Row 1 must store "hi".
        pick(language, 1);
        assertEquals("hi", prefs.getString("KEY_LANGUAGE", null));
        Intent next = shadowOf(language).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK means Main replaces the existing task rather than stacking on
        // the language screen.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void returningUserGoesStraightToMain() {
        // commit() writes synchronously, so the splash reads both flags; with both set plus role
        // and permission, it must skip straight to Main.
        prefs.edit().putBoolean("KEY_SELECT_LANGUAGE", true).putBoolean("KEY_FIRST_ON_BOARDING", true).commit();
        holdRole();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        assertEquals(MainActivity.class.getName(), afterSplash());
    }

    @Test
    public void returningUserWithoutTheRoleIsAskedForIt() {
        // Flags and storage permission, but no role: the splash must send the user to Permission.
        prefs.edit().putBoolean("KEY_SELECT_LANGUAGE", true).putBoolean("KEY_FIRST_ON_BOARDING", true).commit();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        assertEquals(PermissionActivity.class.getName(), afterSplash());
    }

    @Test
    public void onboardingNotFinishedGoesBackToOnboarding() {
        // Only the language flag: even with role and permission granted, a missing onboarding flag
        // leads back to Onboarding.
        prefs.edit().putBoolean("KEY_SELECT_LANGUAGE", true).commit();
        holdRole();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        assertEquals(OnBoardingActivity.class.getName(), afterSplash());
    }
}
