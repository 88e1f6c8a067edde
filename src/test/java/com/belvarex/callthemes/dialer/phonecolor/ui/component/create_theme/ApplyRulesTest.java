/*
 * Checks the Apply button on the create screen. Before each test a background file is written and
 * a default theme using it is stored as applied. clickApply builds CreateThemeActivity, taps its
 * titleText and idles. Without the default-dialer role nothing is started; with it the theme stays
 * stored as applied and PreviewThemeActivity opens.
 */
package com.belvarex.callthemes.dialer.phonecolor.ui.component.create_theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.telecom.TelecomManager;

import app.common.AppPreferences;
import app.common.AppUtilsKt;
import app.model.ThemeApply;

import com.belvarex.callthemes.dialer.phonecolor.ui.component.preview_theme.PreviewThemeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Apply on the create screen: it needs the dialer role, then stores the theme and previews it. */
@RunWith(RobolectricTestRunner.class)
public class ApplyRulesTest {
    private Application app;
    private String background;

    @Before
    public void localTheme() throws Exception {
        app = RuntimeEnvironment.getApplication();
        File file = new File(app.getFilesDir(), "bg.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Three arbitrary bytes; only the file's path is checked, never its content as an
            // image.
            out.write(new byte[] {1, 2, 3});
        }
        background = file.getAbsolutePath();
        ThemeApply theme = AppUtilsKt.createDefaultConfig();
        theme.setPathThemePhoto(background);
        // Stored before any activity is built, so the create screen starts from this theme.
        AppPreferences.getInstance().setThemeApplied(theme);
    }

    private CreateThemeActivity clickApply() {
        CreateThemeActivity activity = Robolectric.buildActivity(CreateThemeActivity.class).setup().get();
        // titleText acts as the Apply button on this screen.
        activity.getBinding().titleText.performClick();
        // One second of looper time lets the work posted by the click run before results are read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return activity;
    }


    @Test
    public void withoutTheDialerRoleNothingIsPreviewed() throws Exception {
        CreateThemeActivity activity = clickApply();
        // The package was never made default dialer in this test, so no screen may be started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void asDefaultDialerTheThemeIsStoredAsAppliedThenPreviewed() throws Exception {
        TelecomManager telecom = (TelecomManager) app.getSystemService(Context.TELECOM_SERVICE);
        shadowOf(telecom).setDefaultDialerPackage(app.getPackageName());

        CreateThemeActivity activity = clickApply();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(PreviewThemeActivity.class.getName(), next.getComponent().getClassName());
        // The applied theme still points at the background written in setup.
        assertEquals(background, AppPreferences.getInstance().getThemeApplied().getPathThemePhoto());
    }
}
