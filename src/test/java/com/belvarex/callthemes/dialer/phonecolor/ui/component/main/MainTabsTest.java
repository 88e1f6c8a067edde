/*
 * Robolectric tests of MainActivity and its tab fragments against a local theme server process
 * started once for the whole class. startServer runs a Python script on an OS-chosen port, reads
 * its first output line and puts the address in the theme.server system property before any test
 * builds an activity. newDatabase resets the AppDatabase instance before each test. Replies arrive
 * on background threads, so idleUntil alternates idling the main looper with short sleeps until a
 * condition holds, and fragment finds a tab's fragment by type. Each test drives one tab by clicks
 * or direct handler calls and checks adapter snapshots, preferences or started intents.
 */
package com.belvarex.callthemes.dialer.phonecolor.ui.component.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.telecom.TelecomManager;
import android.view.View;
import android.widget.ImageView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BackgroundPagingAdapter;
import app.common.AppUtilsKt;
import app.common.ConnectionLiveData;
import app.diy.DIYFragment;
import app.dialog.AdDialog;
import app.model.ThemeApply;
import app.screentheme.ads.ScreenThemeFragment;
import com.belvarex.callthemes.dialer.phonecolor.R;
import com.belvarex.callthemes.dialer.phonecolor.data.AppDatabase;
import com.belvarex.callthemes.dialer.phonecolor.data.dto.CategoriesAPI;
import com.belvarex.callthemes.dialer.phonecolor.data.dto.PhotoModel;
import com.belvarex.callthemes.dialer.phonecolor.ui.component.create_theme.CreateThemeActivity;
import com.belvarex.callthemes.dialer.phonecolor.ui.component.create_theme.background.DeepEditBgrActivity;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import dordavo.ui.DordaVoFragment;
import item.AppliedMark;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetwork;
import used.UsedFragment;

/** MainActivity's tabs from the start of the main screen, with the stand-in theme server. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    /**
     * Shared by every test in the class and destroyed in stopServer.
     */
    private static Process server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the OS choose a free port; the script path is relative to the test working
        // directory, and stderr is merged so a single stream is read.
        server = new ProcessBuilder("python3", new File("../stubs/theme-server/server.py").getPath(), "--port", "0")
                .redirectErrorStream(true).start();
        // Blocks until the server prints its first line; the text after "listening on " becomes
        // the property, so "listening on host:port" gives "host:port".
        String line = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
        System.setProperty("theme.server", line.substring(line.indexOf("listening on ") + "listening on ".length()));
    }

    @AfterClass
    public static void stopServer() {
        // Cleared before the process is stopped, so no later code can read a dead address.
        System.clearProperty("theme.server");
        server.destroy();
    }

    /** Each test's app gets its own database. */
    @Before
    public void newDatabase() {
        AppDatabase.Companion.setInstance(null);
    }

    /** Runs the main looper until the check holds; the server answers on OkHttp's threads. */
    public static void idleUntil(BooleanSupplier check) throws InterruptedException {
        // At most 400 rounds with 25 ms sleeps, roughly ten seconds; on timeout it returns without
        // failing, so the caller's later assertion reports the problem.
        for (int i = 0; i < 400 && !check.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    public static <T> T fragment(MainActivity main, Class<T> type) {
        // findFirst().get() throws NoSuchElementException when no fragment of that type is
        // attached, failing the test.
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).map(type::cast).findFirst().get();
    }

    private static List<Integer> themeIds(ScreenThemeFragment fragment) {
        List<Integer> ids = new ArrayList<>();
        // snapshot() holds only what the paging adapter has loaded so far; entries that are not
        // enabled are left out of the ids.
        for (ThemeApply theme : fragment.getScreenThemePagingAdapter().snapshot().getItems()) {
            if (theme.isEnabled()) ids.add(theme.getRemoteId());
        }
        return ids;
    }

    private static List<String> usedRows(UsedFragment used) {
        List<String> rows = new ArrayList<>();
        for (AppliedMark mark : used.getUsedAdapter().snapshot().getItems()) {
            // Each row becomes its row id, with " used" appended for the entry marked used, e.g.
            // "2 used".
            rows.add(mark.getPhotoEntity().getRowId() + (mark.isUsed() ? " used" : ""));
        }
        return rows;
    }

    @Test
    public void screenThemeShowsTheServersCategoriesAndThemesAndFiltersByCategory() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ScreenThemeFragment fragment = fragment(main, ScreenThemeFragment.class);
        // Both lists load asynchronously from the server, so the wait needs both counts before
        // anything is read.
        idleUntil(() -> fragment.getCategoriesAdapter().getItems().size() == 4
                && fragment.getScreenThemePagingAdapter().getItemCount() == 12);
        List<String> names = new ArrayList<>();
        for (CategoriesAPI category : fragment.getCategoriesAdapter().getItems()) names.add(category.getName());
        assertEquals(Arrays.asList("All", "Neon", "Nature", "Cute"), names);
        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12), themeIds(fragment));

        // Nature: its three themes; the ad slot placed ahead of them is dropped, as ads never fill.
        fragment.getCategoriesAdapter().getOnItemClick().invoke(fragment.getCategoriesAdapter().getItems().get(2), 2);
        idleUntil(() -> fragment.getScreenThemePagingAdapter().getItemCount() == 3);
        assertEquals(Arrays.asList(4, 5, 6), themeIds(fragment));
        assertEquals(3, fragment.getScreenThemePagingAdapter().getItemCount());

        // All: every theme again.
        fragment.getCategoriesAdapter().getOnItemClick().invoke(fragment.getCategoriesAdapter().getItems().get(0), 0);
        idleUntil(() -> fragment.getScreenThemePagingAdapter().getItemCount() == 12);
        assertEquals(12, themeIds(fragment).size());
    }

    @Test
    public void aNetworkLostWhileTheScreenIsAwayNoLongerCountsAsConnected() {
        ConnectionLiveData connection = new ConnectionLiveData(RuntimeEnvironment.getApplication());
        // An observer that does nothing; observeForever makes the LiveData active without a
        // lifecycle owner.
        Observer<Boolean> screen = connected -> { };
        connection.observeForever(screen);
        connection.getActiveNetworks().add(ShadowNetwork.newInstance(1)); // a network that passed the probe
        // Removing the only observer leaves the LiveData with none.
        connection.removeObserver(screen);
        // The network goes while nothing observes; no callback is registered to hear it.
        connection.observeForever(screen);
        // Two seconds of looper time let any delayed check run; the value must end false even
        // though a network is still in the set.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(Boolean.FALSE, connection.getValue());
    }

    @Test
    public void usedListsTheAppliedThemesNewestFirstAndMarksTheLastApplied() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The app is made the default dialer before any theme is applied.
        shadowOf((TelecomManager) app.getSystemService(Context.TELECOM_SERVICE)).setDefaultDialerPackage(app.getPackageName());
        AppUtilsKt.prefs.setThemeApplied(AppUtilsKt.createDefaultConfig());
        for (int row = 1; row <= 2; row++) {
            File own = new File(app.getFilesDir(), row + ".png");
            // An empty file gives each tile a real file URI to point at.
            new FileOutputStream(own).close();
            PhotoModel tile = new PhotoModel(0, "", null, 0, row, "", "", false, 0, Uri.fromFile(own).toString(), false);
            Intent intent = new Intent(app, CreateThemeActivity.class).putExtra("KEY_INTENT_SEE_MORE", "KEY_INTENT_SEE_MORE_BGR")
                    .putExtra("KEY_INTENT_PATH_BGR", tile);
            // The title click applies the background; the wait below holds until prefs reports
            // this row as applied, so row 2 is applied after row 1.
            Robolectric.buildActivity(CreateThemeActivity.class, intent).setup().get().getBinding().titleText.performClick();
            int applied = row;
            idleUntil(() -> AppUtilsKt.prefs.getThemeApplied().getRowId() == applied);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getBinding().btnDeepEdit.performClick();
        UsedFragment used = fragment(main, UsedFragment.class);
        // Newest first: row 2, applied last, comes first and is the one marked used.
        idleUntil(() -> usedRows(used).equals(Arrays.asList("2 used", "1")));
        // The button must also switch the pager to index 3.
        assertEquals(3, main.getBinding().viewPager.getCurrentItem());
        assertEquals(Arrays.asList("2 used", "1"), usedRows(used));
    }

    @Test
    public void aBackgroundAddedInThePickerShowsInTheDiyGridOnReturnFromItsFile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().getBinding().tabDiy.performClick();
        RecyclerView grid = fragment(controller.get(), DIYFragment.class).getBinding().backgroundList;
        // The grid's loaded count; the picked background below must raise it by exactly one.
        idleUntil(() -> grid.getAdapter().getItemCount() == 13);

        // Pausing main mirrors leaving for the picker; the resume below is the return that must
        // refresh the grid.
        controller.pause();
        File photo = new File(app.getFilesDir(), "photo.png");
        try (OutputStream out = new FileOutputStream(photo)) {
            // A small valid PNG serves as the gallery pick.
            Bitmap.createBitmap(4, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Granted before the picker opens, so the card click goes on to start the gallery for a
        // result.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        DeepEditBgrActivity picker = Robolectric.buildActivity(DeepEditBgrActivity.class).setup().get();
        picker.getBinding().cardView.performClick();
        Intent gallery = shadowOf(picker).getNextStartedActivityForResult().intent;
        // A gallery result carrying the file URI must make the picker start the crop activity for
        // a result.
        shadowOf(picker).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = shadowOf(picker).getNextStartedActivityForResult().intent;
        // The crop activity is only created; the grid is expected to show the output URI the
        // picker placed in the crop intent.
        Robolectric.buildActivity(UCropActivity.class, crop).create();
        String added = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI).toString();
        controller.resume();

        idleUntil(() -> grid.getAdapter().getItemCount() == 14);
        // The new background must sit at position 1, right after the item at position 0.
        assertEquals(added, ((BackgroundPagingAdapter) grid.getAdapter()).snapshot().get(1).getThumbnail());
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2280, View.MeasureSpec.EXACTLY));
        // Layout creates the view holders needed to reach the tile.
        grid.layout(0, 0, 1080, 2280);
        ImageView tile = grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.avatar_image);
        // Glide's request on the tile must name the added URI as its model, showing the tile loads
        // that file.
        assertTrue(new DrawableImageViewTarget(tile).getRequest().toString().contains("[model=" + added + ","));
    }

    @Test
    public void aDeniedImageAccessLeadsFromTheDiyAddTileToTheAppsSettings() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With the rationale flagged to show, the add tile must send the user to the app's details
        // settings instead of asking again.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES, true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getBinding().tabDiy.performClick();
        RecyclerView grid = fragment(main, DIYFragment.class).getBinding().backgroundList;
        idleUntil(() -> grid.getAdapter().getItemCount() == 13);
        ((BackgroundPagingAdapter) grid.getAdapter()).getOnSelect().invoke();
        Intent settings = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
    }

    private static DordaVoFragment edgeTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getBinding().tabDordaVo.performClick();
        // Idling runs the fragment transaction and the list setup before the fragment is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        return fragment(main, DordaVoFragment.class);
    }

    @Test
    public void edgePresetPickedIsMarkedWhenTheTabIsOpenedAgain() {
        // A new user: prefs outlives each test's app, so earlier tests' edge settings are dropped.
        AppUtilsKt.prefs.getPreferences().edit().clear().commit();
        DordaVoFragment edge = edgeTab();
        edge.getBinding().switchView.performClick();
        // Preset 3's colours are read before the click so they can be compared with what prefs
        // holds afterwards.
        List<String> picked = edge.getEdgeAdapter().getColorLists().get(3);
        edge.getBinding().recyclerView.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertEquals(picked, AppUtilsKt.prefs.getColorList());

        DordaVoFragment again = edgeTab();
        View tile = again.getBinding().recyclerView.findViewHolderForAdapterPosition(3).itemView;
        // A new MainActivity reads prefs again; the picked preset's tile must show its selection
        // indicator and keep the same colours.
        assertEquals(View.VISIBLE, tile.findViewById(R.id.selectionIndicator).getVisibility());
        assertEquals(picked, again.getEdgeAdapter().getColorLists().get(3));
    }

    @Test
    public void theBundledSoundsAreCopiedForTheRingtoneScreen() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        File music = main.getExternalFilesDir(Environment.DIRECTORY_MUSIC);
        List<String> names = Arrays.asList("sound1_classic.wav", "sound2_bell.wav", "sound3_digital.wav");
        // Copying runs in the background, so the wait holds until all three files reach the full
        // length the test expects.
        idleUntil(() -> names.stream().allMatch(name -> new File(music, name).length() == 6044L));
        List<String> copied = new ArrayList<>(Arrays.asList(music.list()));
        // Sorted because File.list() gives no order.
        copied.sort(null);
        assertEquals(names, copied);
        assertTrue(names.stream().allMatch(name -> new File(music, name).length() == 6044L));
    }

    @Test
    public void backAsksBeforeLeavingAndLeavesOnConfirm() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Back must show the exit dialog rather than finish.
        main.onBackPressed();
        AdDialog exit = (AdDialog) ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertFalse(main.isFinishing());
        // The secondary button confirms leaving.
        exit.getBinding().buttonBarSecondaryButton.performClick();
        assertTrue(main.isFinishing());
    }
}
