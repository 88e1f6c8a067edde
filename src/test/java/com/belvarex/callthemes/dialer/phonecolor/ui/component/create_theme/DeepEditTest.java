/*
 * Exercises the theme editor DeepEditActivity and its background picker DeepEditBgrActivity, both
 * fed through intents carrying a ThemeApply under KEY_INTENT_THEME_APPLY_DTO. Before each test one
 * own background PNG is written, so the picker's own list holds exactly one item. The tests cover
 * picking an icon pair from the strip, picking a background and getting the edited theme back,
 * pausing and resuming a video theme, and deleting an own background in manage mode. idleUntil and
 * tapItem run the main looper so adapters loaded asynchronously can be waited on and clicked.
 */
package com.belvarex.callthemes.dialer.phonecolor.ui.component.create_theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import ads.AdManager;
import androidx.recyclerview.widget.RecyclerView;
import app.common.AppUtilsKt;
import app.model.ThemeApply;
import com.belvarex.callthemes.dialer.phonecolor.R;
import com.belvarex.callthemes.dialer.phonecolor.ui.component.create_theme.background.DeepEditBgrActivity;
import com.google.android.exoplayer2.Player;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** The theme editor: icon strip from the icon_call table, the background picker's result, the edited theme back. */
@RunWith(RobolectricTestRunner.class)
public class DeepEditTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private File own;

    @Before
    public void ownBackground() throws Exception {
        own = new File(AppUtilsKt.getBackgroundPath(app), "own.png");
        own.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(own)) {
            Bitmap.createBitmap(4, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Up to 300 rounds of idling and 10 ms sleeps, about three seconds, before failing.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            Thread.sleep(10);
        }
        fail("timed out");
    }

    private static void tapItem(RecyclerView list, int position) {
        // Idling first lets the adapter bind the row; an unbound position gives a null view holder
        // and a NullPointerException.
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private DeepEditActivity openEditor() {
        // An image theme, third flag true and fourth false, whose photo path is theme.png.
        ThemeApply theme = new ThemeApply(0, -1, true, false, false, 0, 0, 0, "theme.png", false, "", "", false, "", "");
        Intent intent = new Intent(app, DeepEditActivity.class).putExtra("KEY_INTENT_THEME_APPLY_DTO", theme);
        return Robolectric.buildActivity(DeepEditActivity.class, intent).setup().get();
    }

    @Test
    public void iconStripIsSeededFromTheAssetsAndATapSetsTheThemesIcons() throws Exception {
        DeepEditActivity editor = openEditor();
        RecyclerView strip = editor.getBinding().relatedList;
        // The strip holds the 3 icon sets.
        idleUntil(() -> strip.getAdapter().getItemCount() == 3);
        // Position 1 is the second set, so both the accept and the decline icon switch to their _2
        // files.
        tapItem(strip, 1);
        assertEquals("file:///android_asset/ThemeLocal/icon_accept/icon_accept_2.png", editor.getThemeApplyDto().getPathIconCallAccept());
        assertEquals("file:///android_asset/ThemeLocal/icon_decline/icon_decline_2.png", editor.getThemeApplyDto().getPathIconCallDecline());
    }

    @Test
    public void ownBackgroundPickedGoesIntoTheThemeReturnedToTheCaller() throws Exception {
        DeepEditActivity editor = openEditor();
        // bottomLayout opens the background picker for a result.
        editor.getBinding().bottomLayout.performClick();
        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(DeepEditBgrActivity.class.getName(), started.intent.getComponent().getClassName());
        DeepEditBgrActivity picker = Robolectric.buildActivity(DeepEditBgrActivity.class, started.intent).setup().get();
        idleUntil(() -> picker.userBackgroundAdapter.getItemCount() == 1);
        // secondaryList shows the own backgrounds; position 0 is own.png.
        tapItem(picker.getBinding().secondaryList, 0);
        // badgeImage confirms the selection and sets the picker's result.
        picker.getBinding().badgeImage.performClick();
        Intent picked = shadowOf(picker).getResultIntent();
        assertEquals("TYPE_LOAD_BACKGROUND", picked.getStringExtra("TYPE_LOAD_THEME_ENTITY"));

        // The picker's result is handed to the editor under its request code, which puts the
        // file's path into the theme.
        shadowOf(editor).receiveResult(started.intent, Activity.RESULT_OK, picked);
        assertEquals(own.getPath(), editor.getThemeApplyDto().getPathThemePhoto());
        // nextButton finishes with the edited theme as a parcelable extra.
        editor.getBinding().nextButton.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        ThemeApply edited = shadowOf(editor).getResultIntent().getParcelableExtra("KEY_INTENT_THEME_APPLY_DTO");
        assertEquals(own.getPath(), edited.getPathThemePhoto());
    }

    @Test
    public void theVideoPlaysAgainOnReturnAndTheAdListenerGoesWithTheScreen() {
        ThemeApply theme = new ThemeApply(0, -1, false, true, false, 0, 0, 0, "theme.mp4", false, "", "", false, "", "");
        Intent intent = new Intent(app, DeepEditActivity.class).putExtra("KEY_INTENT_THEME_APPLY_DTO", theme);
        ActivityController<DeepEditActivity> controller = Robolectric.buildActivity(DeepEditActivity.class, intent).setup();
        Player player = controller.get().getBinding().playerView.getPlayer();
        // Pausing the screen stops playback, and resuming starts it again.
        controller.pause();
        assertFalse(player.getPlayWhenReady());
        controller.resume();
        assertTrue(player.getPlayWhenReady());

        // The ad listener is a static field holding the activity, so it has to be cleared on
        // destroy or the destroyed screen stays reachable.
        assertSame(controller.get(), AdManager.adStateListener);
        controller.pause().stop().destroy();
        assertNull(AdManager.adStateListener);
    }

    @Test
    public void manageModeDeletesAnOwnBackground() throws Exception {
        // Opened without an intent; the own list still loads from the background folder.
        DeepEditBgrActivity picker = Robolectric.buildActivity(DeepEditBgrActivity.class).setup().get();
        idleUntil(() -> picker.userBackgroundAdapter.getItemCount() == 1);
        // titleText switches the picker into manage mode, where each row shows its delete icon.
        picker.getBinding().titleText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        picker.getBinding().secondaryList.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.center_icon).performClick();
        idleUntil(() -> picker.userBackgroundAdapter.getItemCount() == 0);
        // The file itself is removed from disk, not just dropped from the list.
        assertFalse(own.exists());
    }
}
