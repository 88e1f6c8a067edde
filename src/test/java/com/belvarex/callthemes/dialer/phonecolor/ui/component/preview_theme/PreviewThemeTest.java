/*
 * Robolectric tests, with native graphics so drawn pixels are real, of how PreviewThemeActivity
 * plays the stored ringtone and shows a theme's image. The sound tests copy bundled WAV assets
 * into the app's external music folder, let ChooseAudioActivity list and pick them, then open a
 * preview with a ThemeApply passed as an intent extra and read its private mediaPlayer field by
 * reflection. ShadowMediaPlayer needs media info for every source before any player prepares, and
 * the choose screen's idle player needs a data source before resume runs. solidPng and pixelShown
 * let the image test compare a drawn pixel with a known colour.
 */
package com.belvarex.callthemes.dialer.phonecolor.ui.component.preview_theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.View;

import app.model.ThemeApply;
import com.belvarex.callthemes.dialer.phonecolor.ui.component.choose_ringtone.ChooseAudioActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/** The preview of a theme as a call: the ringtone chosen on the sound screen and the theme's own image. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PreviewThemeTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** A PNG of one colour, as a theme's own image. */
    public static String solidPng(File file, int color) throws Exception {
        // 64x64 filled with one colour and written as lossless PNG, so every decoded pixel is
        // exactly that colour.
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    /** The colour at the centre of what the view shows once Glide has loaded into it. */
    public static int pixelShown(View view, int expected) throws Exception {
        // If expected is 0 the loop never runs and 0 comes back without drawing.
        int pixel = 0;
        // Up to 100 tries 50 ms apart, about five seconds; the last pixel read is returned even
        // without a match, so the caller's assertion shows the actual colour.
        for (int i = 0; i < 100 && pixel != expected; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            // createBitmap throws if the view's width or height is zero, so the view must already
            // be laid out.
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            pixel = bitmap.getPixel(view.getWidth() / 2, view.getHeight() / 2);
        }
        return pixel;
    }

    private PreviewThemeActivity preview(ThemeApply theme) {
        Intent intent = new Intent(app, PreviewThemeActivity.class).putExtra("KEY_INTENT_THEME_APPLY_DTO", theme);
        return Robolectric.buildActivity(PreviewThemeActivity.class, intent).setup().get();
    }

    @Test
    public void theSoundChosenIsStoredAndIsWhatThePreviewPlays() throws Exception {
        File music = app.getExternalFilesDir(Environment.DIRECTORY_MUSIC);
        // REPLACE_EXISTING lets the copy succeed when the files are already present.
        for (String name : new String[] {"sound1_classic.wav", "sound2_bell.wav"}) {
            try (InputStream in = app.getAssets().open("audio/" + name)) {
                Files.copy(in, new File(music, name).toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
        // The host's media player knows no media of its own: every source plays a minute.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        // Only created, so the idle player can get a data source before onResume runs.
        ActivityController<ChooseAudioActivity> controller = Robolectric.buildActivity(ChooseAudioActivity.class).create();
        ChooseAudioActivity choose = controller.get();
        // onResume starts the screen's idle player: a device ignores that, the host's player needs media for it.
        shadowOf(choose.getMediaPlayer()).doSetDataSource(DataSource.toDataSource("idle"));
        controller.start().resume().visible();
        ShadowLooper.idleMainLooper();
        // The second listed sound; clicking its row selects it and rightIcon saves it under
        // PATH_RINGTONE.
        String chosen = choose.audioAdapter.getItems().get(1);
        choose.getBinding().recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        choose.getBinding().rightIcon.performClick();
        assertEquals(chosen, PreferenceManager.getDefaultSharedPreferences(app).getString("PATH_RINGTONE", null));

        PreviewThemeActivity activity = preview(new ThemeApply(0, -1, true, false, true, 0, 0, 0,
                "", true, "", "", false, "", ""));
        // The player's data source must be the chosen path parsed as a URI, and it must be
        // playing.
        MediaPlayer player = ReflectionHelpers.getField(activity, "mediaPlayer");
        assertEquals(DataSource.toDataSource(app, Uri.parse(chosen)), shadowOf(player).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
    }

    @Test
    public void anUnreadableSoundIsSkippedAndAPlayingOneGoesOnAfterTheScreenComesBack() throws Exception {
        File music = app.getExternalFilesDir(Environment.DIRECTORY_MUSIC);
        File unreadable = new File(music, "unreadable.wav");
        File readable = new File(music, "readable.wav");
        for (File sound : new File[] {unreadable, readable}) {
            try (InputStream in = app.getAssets().open("audio/sound1_classic.wav")) {
                Files.copy(in, sound.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        // Setting this source will throw IOException; the URI is built from the plain path the
        // same way the list entries are.
        ShadowMediaPlayer.addException(DataSource.toDataSource(app, Uri.parse(unreadable.getPath())), new IOException("unreadable"));
        ActivityController<ChooseAudioActivity> controller = Robolectric.buildActivity(ChooseAudioActivity.class).create();
        ChooseAudioActivity choose = controller.get();
        shadowOf(choose.getMediaPlayer()).doSetDataSource(DataSource.toDataSource("idle"));
        controller.start().resume().visible();
        ShadowLooper.idleMainLooper();
        List<String> sounds = choose.audioAdapter.getItems();

        choose.getBinding().recyclerView.findViewHolderForAdapterPosition(sounds.indexOf(unreadable.getPath())).itemView.performClick();
        // -1 means the unreadable sound was not kept as the selection.
        assertEquals(-1, choose.audioAdapter.getSelectedPosition());
        choose.getBinding().recyclerView.findViewHolderForAdapterPosition(sounds.indexOf(readable.getPath())).itemView.performClick();
        // After a pause and resume, the readable sound must be playing again.
        controller.pause().resume();
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(choose.getMediaPlayer()).getState());

        // A stored ringtone that can't be read: the preview opens and plays nothing.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("PATH_RINGTONE", unreadable.getPath()).commit();
        PreviewThemeActivity activity = preview(new ThemeApply(0, -1, true, false, true, 0, 0, 0,
                "", true, "", "", false, "", ""));
        // With an unreadable stored path, no player is kept and the field stays null.
        assertNull(ReflectionHelpers.getField(activity, "mediaPlayer"));
    }

    @Test
    public void thePreviewShowsTheThemesOwnImage() throws Exception {
        String image = solidPng(new File(app.getFilesDir(), "own.png"), Color.RED);
        PreviewThemeActivity activity = preview(new ThemeApply(0, -1, true, false, true, 0, 0, 0,
                image, true, "", "", false, "", ""));
        // One second of looper time so Glide's load can post its result.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Retries until the centre pixel of imageFive is red, or reports the last colour seen.
        assertEquals(Color.RED, pixelShown(activity.getBinding().imageFive, Color.RED));
    }
}
