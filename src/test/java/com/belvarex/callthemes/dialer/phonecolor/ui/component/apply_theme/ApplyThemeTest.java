/*
 * Opens one theme from the main activity's Screen Theme grid and checks both its preview and its
 * download. MainTabsTest supplies the theme server, started once per class, and the polling
 * helpers. The grid is waited on until its paging adapter holds the full list, and the
 * nature_1.png item's click handler is invoked directly. The intent it starts becomes
 * ApplyThemeActivity. Tapping the control bar downloads the file, checked byte for byte against
 * the server's copy, and then opens CreateThemeActivity with no dialog left showing.
 */
package com.belvarex.callthemes.dialer.phonecolor.ui.component.apply_theme;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;

import app.common.AppUtilsKt;
import app.dialog.DialogHolder;
import app.model.ThemeApply;
import app.screentheme.ads.ScreenThemeFragment;
import com.belvarex.callthemes.dialer.phonecolor.ui.component.create_theme.CreateThemeActivity;
import com.belvarex.callthemes.dialer.phonecolor.ui.component.main.MainActivity;
import com.belvarex.callthemes.dialer.phonecolor.ui.component.main.MainTabsTest;
import com.belvarex.callthemes.dialer.phonecolor.ui.component.preview_theme.PreviewThemeTest;

import java.io.File;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A server theme opened from the Screen Theme grid, viewed and downloaded (stand-in theme server). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ApplyThemeTest {
    @BeforeClass
    public static void startServer() throws Exception {
        MainTabsTest.startServer();
    }

    @AfterClass
    public static void stopServer() {
        MainTabsTest.stopServer();
    }

    @Test
    public void anImageThemeShowsAndItsDownloadOpensTheCreateScreen() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ScreenThemeFragment grid = MainTabsTest.fragment(main, ScreenThemeFragment.class);
        // The theme list loads asynchronously; idleUntil keeps running the looper until all 12
        // themes from the server are in the adapter.
        MainTabsTest.idleUntil(() -> grid.getScreenThemePagingAdapter().getItemCount() == 12);
        ThemeApply nature = grid.getScreenThemePagingAdapter().snapshot().getItems().stream()
                .filter(theme -> String.valueOf(theme.getPathThemePhoto()).endsWith("nature_1.png")).findFirst().get();
        // The item's click callback is invoked directly, so no grid cell needs to be laid out and
        // tapped.
        grid.getScreenThemePagingAdapter().getOnItemClick().invoke(nature);
        Intent open = shadowOf(main).getNextStartedActivity();
        ApplyThemeActivity apply = Robolectric.buildActivity(ApplyThemeActivity.class, open).setup().get();

        // The stand-in server's nature_1.png is one green.
        assertEquals(Color.rgb(0x28, 0xa0, 0x3c), PreviewThemeTest.pixelShown(apply.getBinding().controlClose, Color.rgb(0x28, 0xa0, 0x3c)));
        // No dialog may be showing while the theme is merely viewed.
        assertFalse(DialogHolder.dialog.isShowing());

        apply.getBinding().controlBar.performClick();
        // The download runs off the main thread; waiting until an activity start is queued means
        // it has finished.
        MainTabsTest.idleUntil(() -> shadowOf(apply).peekNextStartedActivity() != null);
        File downloaded = new File(AppUtilsKt.getThemeDownloadPath(apply), "nature_1.png");
        // The relative path resolves against the test's working directory, and the downloaded
        // bytes must match the server's file exactly.
        assertArrayEquals(Files.readAllBytes(new File("../stubs/theme-server/data/media/nature_1.png").toPath()),
                Files.readAllBytes(downloaded.toPath()));
        Intent create = shadowOf(apply).getNextStartedActivity();
        assertEquals(CreateThemeActivity.class.getName(), create.getComponent().getClassName());
        Robolectric.buildActivity(CreateThemeActivity.class, create).setup();
        // The dialog may never have been created, so null counts as not showing.
        assertFalse(DialogHolder.dialog != null && DialogHolder.dialog.isShowing());
    }
}
