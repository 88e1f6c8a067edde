package com.belvarex.callthemes.dialer.phonecolor.ui.component.main

import android.os.Environment
import android.os.Looper
import app.common.prefs
import app.dialog.AdDialog
import app.model.ThemeApply
import app.screentheme.ads.ScreenThemeFragment
import com.belvarex.callthemes.dialer.phonecolor.data.AppDatabase
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import used.UsedFragment

/**
 * MainActivity's tabs from the start of the main screen, with the stand-in theme server. Kept out
 * of src/test/java until the main screen's folders leave the build's exclusion list.
 */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest {

    companion object {
        private lateinit var server: Process

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = ProcessBuilder("python3", File("../stubs/theme-server/server.py").path, "--port", "0")
                .redirectErrorStream(true).start()
            val address = server.inputStream.bufferedReader().readLine().substringAfter("listening on ")
            System.setProperty("theme.server", address)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            System.clearProperty("theme.server")
            server.destroy()
        }
    }

    /** Each test's app gets its own database. */
    @Before
    fun newDatabase() {
        AppDatabase.instance = null
    }

    /** Runs the main looper until the check holds; the server answers on OkHttp's threads. */
    private fun idleUntil(check: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(25)
        }
    }

    private fun startMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun ScreenThemeFragment.themeIds() =
        screenThemePagingAdapter.snapshot().items.filter { it.isEnabled }.map { it.remoteId }

    @Test
    fun screenThemeShowsTheServersCategoriesAndThemesAndFiltersByCategory() {
        val main = startMain()
        val fragment = main.supportFragmentManager.fragments.filterIsInstance<ScreenThemeFragment>().single()
        idleUntil { fragment.categoriesAdapter.items.size == 4 && fragment.screenThemePagingAdapter.itemCount == 12 }
        assertEquals(listOf("All", "Neon", "Nature", "Cute"), fragment.categoriesAdapter.items.map { it.name })
        assertEquals((1..12).toList(), fragment.themeIds())

        // Nature: its three themes; the ad slot placed ahead of them is dropped, as ads never fill.
        fragment.categoriesAdapter.onItemClick!!.invoke(fragment.categoriesAdapter.items[2], 2)
        idleUntil { fragment.screenThemePagingAdapter.itemCount == 3 }
        assertEquals(listOf(4, 5, 6), fragment.themeIds())
        assertEquals(3, fragment.screenThemePagingAdapter.itemCount)

        // All: every theme again.
        fragment.categoriesAdapter.onItemClick!!.invoke(fragment.categoriesAdapter.items[0], 0)
        idleUntil { fragment.screenThemePagingAdapter.itemCount == 12 }
        assertEquals((1..12).toList(), fragment.themeIds())
    }

    @Test
    fun usedListsTheAppliedThemesNewestFirstAndMarksTheCurrentOne() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        val first = ThemeApply(rowId = 1, isTypePhoto = true, isTypeVideo = false, pathThemePhoto = "one.png")
        val second = ThemeApply(rowId = 2, isTypePhoto = true, isTypeVideo = false, pathThemePhoto = "two.png")
        runBlocking(Dispatchers.IO) {
            AppDatabase.instance!!.photoDao().insertTheme(first)
            AppDatabase.instance!!.photoDao().insertTheme(second)
        }
        prefs.setThemeApplied(first)
        main.binding.btnDeepEdit.performClick()
        controller.pause().resume()
        val used = main.supportFragmentManager.fragments.filterIsInstance<UsedFragment>().single()
        fun rows() = used.usedAdapter.snapshot().items.map { it.photoEntity.rowId to it.isUsed }
        idleUntil { rows() == listOf(2 to false, 1 to true) }
        assertEquals(3, main.binding.viewPager.currentItem)
        assertEquals(listOf(2 to false, 1 to true), rows())
    }

    @Test
    fun theBundledSoundsAreCopiedForTheRingtoneScreen() {
        val main = startMain()
        val music = main.getExternalFilesDir(Environment.DIRECTORY_MUSIC)
        val names = listOf("sound1_classic.wav", "sound2_bell.wav", "sound3_digital.wav")
        idleUntil { names.all { File(music, it).length() == 6044L } }
        assertEquals(names, music!!.list()!!.sorted())
        assertTrue(names.all { File(music, it).length() == 6044L })
    }

    @Test
    fun backAsksBeforeLeavingAndLeavesOnConfirm() {
        val main = startMain()
        main.onBackPressed()
        val exit = ShadowDialog.getLatestDialog() as AdDialog
        assertTrue(exit.isShowing)
        assertFalse(main.isFinishing)
        exit.binding.buttonBarSecondaryButton.performClick()
        assertTrue(main.isFinishing)
    }
}
