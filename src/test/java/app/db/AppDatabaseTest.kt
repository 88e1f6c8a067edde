/*
 * Exercises the Room DAOs on a fresh in-memory database for each test. Main-thread queries are
 * allowed so suspend and Flow calls can run inside runBlocking on the test thread.
 */
package app.db

import androidx.paging.PagingSource
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import app.model.IconCall
import app.model.ThemeApply
import com.belvarex.callthemes.dialer.phonecolor.data.AppDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private lateinit var db: AppDatabase

    @Before
    fun open() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .allowMainThreadQueries().build()
    }

    @After
    fun close() = db.close()

    @Test
    fun appliedThemesComeBackNewestFirst() = runBlocking {
        db.themeApplyDao().insertTheme(ThemeApply(isTypePhoto = true, isTypeVideo = false, pathThemePhoto = "a.png"))
        db.themeApplyDao().insertTheme(ThemeApply(isTypePhoto = false, isTypeVideo = true, pathThemeVideo = "b.mp4"))
        // Calls the PagingSource directly with a refresh of up to 20 rows and no key. The cast to
        // Page fails the test if the load returns an error instead.
        val page = db.themeApplyDao().pagingSource()
            .load(PagingSource.LoadParams.Refresh(null, 20, false)) as PagingSource.LoadResult.Page
        // rowIds follow insertion order (1, then 2), and newest first gives [2, 1].
        assertEquals(listOf(2, 1), page.data.map { it.rowId })
        assertEquals("b.mp4", page.data[0].pathThemeVideo)
        assertEquals(true, page.data[1].isTypePhoto)
    }

    @Test
    fun customIconsAreLeftOutOfTheSeededOnes() = runBlocking {
        val dao = db.iconCallDao()
        dao.insertIcon(IconCall(1, "decline_1.png", "accept_1.png", false))
        dao.insertIcon(IconCall(2, "decline_2.png", "accept_2.png", false))
        // The custom icon goes in with id 0 and isCustom set.
        dao.insertIcon(IconCall(0, "mine_decline.png", "mine_accept.png", true))
        // Same key: replaced, not added.
        dao.insertIcon(IconCall(2, "decline_2b.png", "accept_2b.png", false))
        // countFlow and loadFlow leave out the custom row, so two seeded rows remain after the
        // replacement.
        assertEquals(2, dao.countFlow().first())
        assertEquals(listOf("decline_1.png", "decline_2b.png"), dao.loadFlow().first().map { it.pathIconCallDecline })
        // getAllIconCalls includes the custom row, and it comes last in that result.
        assertEquals(3, dao.getAllIconCalls().first().size)
        assertEquals(true, dao.getAllIconCalls().first().last().isCustom)
    }
}
