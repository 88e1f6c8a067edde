package com.belvarex.callthemes.dialer.phonecolor.ui.component.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.view.View;

import app.common.AppUtilsKt;
import app.dialog.AdDialog;
import app.model.ThemeApply;
import app.screentheme.ads.ScreenThemeFragment;
import com.belvarex.callthemes.dialer.phonecolor.R;
import com.belvarex.callthemes.dialer.phonecolor.data.AppDatabase;
import com.belvarex.callthemes.dialer.phonecolor.data.dto.CategoriesAPI;
import dordavo.ui.DordaVoFragment;
import item.AppliedMark;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import used.UsedFragment;

/** MainActivity's tabs from the start of the main screen, with the stand-in theme server. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    private static Process server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new ProcessBuilder("python3", new File("../stubs/theme-server/server.py").getPath(), "--port", "0")
                .redirectErrorStream(true).start();
        String line = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
        System.setProperty("theme.server", line.substring(line.indexOf("listening on ") + "listening on ".length()));
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("theme.server");
        server.destroy();
    }

    /** Each test's app gets its own database. */
    @Before
    public void newDatabase() {
        AppDatabase.Companion.setInstance(null);
    }

    /** Runs the main looper until the check holds; the server answers on OkHttp's threads. */
    private static void idleUntil(BooleanSupplier check) throws InterruptedException {
        for (int i = 0; i < 400 && !check.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    private static <T> T fragment(MainActivity main, Class<T> type) {
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).map(type::cast).findFirst().get();
    }

    private static List<Integer> themeIds(ScreenThemeFragment fragment) {
        List<Integer> ids = new ArrayList<>();
        for (ThemeApply theme : fragment.getScreenThemePagingAdapter().snapshot().getItems()) {
            if (theme.isEnabled()) ids.add(theme.getRemoteId());
        }
        return ids;
    }

    private static List<String> usedRows(UsedFragment used) {
        List<String> rows = new ArrayList<>();
        for (AppliedMark mark : used.getUsedAdapter().snapshot().getItems()) {
            rows.add(mark.getPhotoEntity().getRowId() + (mark.isUsed() ? " used" : ""));
        }
        return rows;
    }

    private static ThemeApply theme(int rowId, String photo) {
        return new ThemeApply(rowId, -1, true, false, false, 0, 0, 0, photo, false, "", "", false, "", "");
    }

    @Test
    public void screenThemeShowsTheServersCategoriesAndThemesAndFiltersByCategory() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ScreenThemeFragment fragment = fragment(main, ScreenThemeFragment.class);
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
    public void usedListsTheAppliedThemesNewestFirstAndMarksTheCurrentOne() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        ThemeApply first = theme(1, "one.png");
        ThemeApply second = theme(2, "two.png");
        Executors.newSingleThreadExecutor().submit(() -> {
            AppDatabase.Companion.getInstance().photoDao().insertTheme(first);
            AppDatabase.Companion.getInstance().photoDao().insertTheme(second);
        }).get();
        AppUtilsKt.prefs.setThemeApplied(first);
        main.getBinding().btnDeepEdit.performClick();
        controller.pause().resume();
        UsedFragment used = fragment(main, UsedFragment.class);
        idleUntil(() -> usedRows(used).equals(Arrays.asList("2", "1 used")));
        assertEquals(3, main.getBinding().viewPager.getCurrentItem());
        assertEquals(Arrays.asList("2", "1 used"), usedRows(used));
    }

    private static DordaVoFragment edgeTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getBinding().tabDordaVo.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment(main, DordaVoFragment.class);
    }

    @Test
    public void edgePresetPickedIsMarkedWhenTheTabIsOpenedAgain() {
        // A new user: prefs outlives each test's app, so earlier tests' edge settings are dropped.
        AppUtilsKt.prefs.getPreferences().edit().clear().commit();
        DordaVoFragment edge = edgeTab();
        edge.getBinding().switchView.performClick();
        List<String> picked = edge.getEdgeAdapter().getColorLists().get(3);
        edge.getBinding().recyclerView.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertEquals(picked, AppUtilsKt.prefs.getColorList());

        DordaVoFragment again = edgeTab();
        View tile = again.getBinding().recyclerView.findViewHolderForAdapterPosition(3).itemView;
        assertEquals(View.VISIBLE, tile.findViewById(R.id.selectionIndicator).getVisibility());
        assertEquals(picked, again.getEdgeAdapter().getColorLists().get(3));
    }

    @Test
    public void theBundledSoundsAreCopiedForTheRingtoneScreen() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        File music = main.getExternalFilesDir(Environment.DIRECTORY_MUSIC);
        List<String> names = Arrays.asList("sound1_classic.wav", "sound2_bell.wav", "sound3_digital.wav");
        idleUntil(() -> names.stream().allMatch(name -> new File(music, name).length() == 6044L));
        List<String> copied = new ArrayList<>(Arrays.asList(music.list()));
        copied.sort(null);
        assertEquals(names, copied);
        assertTrue(names.stream().allMatch(name -> new File(music, name).length() == 6044L));
    }

    @Test
    public void backAsksBeforeLeavingAndLeavesOnConfirm() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onBackPressed();
        AdDialog exit = (AdDialog) ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertFalse(main.isFinishing());
        exit.getBinding().buttonBarSecondaryButton.performClick();
        assertTrue(main.isFinishing());
    }
}
