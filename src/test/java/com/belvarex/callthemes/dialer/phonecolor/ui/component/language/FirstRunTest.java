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
import com.google.common.collect.u0_2;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

    private static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private void holdRole() {
        shadowOf(app.getSystemService(TelecomManager.class)).setDefaultDialerPackage(app.getPackageName());
    }

    private String afterSplash() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        u0_2.f(activity, null);
        return next(activity);
    }

    /** Language (French picked) -> Onboarding (paged through) -> Permission (role, storage) -> Main. */
    @Test
    public void firstRunGoesThroughLanguageOnboardingAndPermissionToMain() {
        assertEquals(LanguageActivity.class.getName(), afterSplash());

        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        RecyclerView list = language.getBinding().recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2280);
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        language.getBinding().imageView.performClick();
        assertTrue(prefs.getBoolean("KEY_SELECT_LANGUAGE", false));
        assertEquals("fr", prefs.getString("KEY_LANGUAGE", null));
        assertEquals("French", app.getSharedPreferences("data", 0).getString("Language_Local", null));
        assertEquals("fr", Locale.getDefault().getLanguage());

        Intent toOnboarding = shadowOf(language).getNextStartedActivity();
        assertEquals(OnBoardingActivity.class.getName(), toOnboarding.getComponent().getClassName());
        OnBoardingActivity onboarding =
                Robolectric.buildActivity(OnBoardingActivity.class, toOnboarding).setup().get();
        int pages = onboarding.getBinding().contentPager.getAdapter().getItemCount();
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
        holdRole();
        // Then storage, granted in the system dialog.
        permission.getBinding().button.performClick();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        permission.onRequestPermissionsResult(112, new String[] {Manifest.permission.READ_MEDIA_IMAGES},
                new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals(MainActivity.class.getName(), next(permission));
    }

    @Test
    public void returningUserGoesStraightToMain() {
        prefs.edit().putBoolean("KEY_SELECT_LANGUAGE", true).putBoolean("KEY_FIRST_ON_BOARDING", true).commit();
        holdRole();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        assertEquals(MainActivity.class.getName(), afterSplash());
    }

    @Test
    public void returningUserWithoutTheRoleIsAskedForIt() {
        prefs.edit().putBoolean("KEY_SELECT_LANGUAGE", true).putBoolean("KEY_FIRST_ON_BOARDING", true).commit();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        assertEquals(PermissionActivity.class.getName(), afterSplash());
    }

    @Test
    public void onboardingNotFinishedGoesBackToOnboarding() {
        prefs.edit().putBoolean("KEY_SELECT_LANGUAGE", true).commit();
        holdRole();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        assertEquals(OnBoardingActivity.class.getName(), afterSplash());
    }
}
