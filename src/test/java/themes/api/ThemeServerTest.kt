/*
 * Runs the Retrofit DataSource against a local Python theme server and checks category paging,
 * theme filtering, WallpaperPagingSource keys and how server errors reach callers. startServer
 * launches the process once for the class on a free port. It reads the chosen address from the
 * first output line, publishes it in the theme.server system property, and builds the api with
 * Moshi and CallAdapterFactory. All tests share that server and its fixed data: five categories
 * and twelve themes, three of them in Nature and two in Love.
 */
package themes.api

import androidx.paging.PagingSource
import app.paging.WallpaperPagingSource
import app.source.DataSource
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import db.CallAdapterFactory
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** ThemeApi against the stand-in theme server (stubs/theme-server), built as AppComponent builds it. */
class ThemeServerTest {

    companion object {
        /**
         * lateinit: if startServer fails, every test fails on first access to these.
         */
        private lateinit var server: Process
        private lateinit var api: DataSource

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Port 0 lets the system choose a free port. The script path is relative to the
            // working directory, and python3 must be on the PATH.
            server = ProcessBuilder("python3", File("../stubs/theme-server/server.py").path, "--port", "0")
                .redirectErrorStream(true).start()
            // readLine blocks until the server prints. From "listening on host:port" this keeps
            // "host:port"; if the marker is missing, substringAfter returns the whole line.
            val address = server.inputStream.bufferedReader().readLine().substringAfter("listening on ")
            // Set before the builder below calls serverUrl, so the address is already published
            // when the base URL is formed.
            System.setProperty("theme.server", address)
            api = Retrofit.Builder()
                .client(OkHttpClient())
                .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
                .addCallAdapterFactory(CallAdapterFactory())
                .baseUrl(serverUrl("https://themes.example/v2/"))
                .build()
                .create(DataSource::class.java)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            // Cleared so later test classes in the same JVM do not see this run's address.
            System.clearProperty("theme.server")
            server.destroy()
        }
    }

    @Test
    fun categoriesComePageByPage() = runBlocking {
        val first = api.loadCategories(1, 3).first()
        assertEquals(listOf("Neon", "Nature", "Cute"), first.categoryList.map { it.name })
        // Five categories at three a page give 2 pages: 3 on page 1 and 2 on page 2.
        assertEquals(2, first.categoryMeta.categoryPagination.pageCount)
        assertEquals(5, first.categoryMeta.categoryPagination.total)
        val second = api.loadCategories(2, 3).first()
        assertEquals(listOf("Abstract", "Love"), second.categoryList.map { it.name })
    }

    @Test
    fun themesAreFilteredByCategoryAndPaged() = runBlocking {
        // Nature has three themes; at two a page, page 2 holds only the third.
        val page = api.loadThemes("Nature", 2, 2)
        assertEquals(listOf("Nature 3"), page.photoList.map { it.name })
        assertEquals(3, page.photoMeta.photoPagination.total)
        assertEquals(2, page.photoMeta.photoPagination.page)
        // Without a category every theme comes, 300 to a page.
        val all = api.loadThemes(null, 1)
        // Twelve themes fit within the 300-item default page, so one call returns them all.
        assertEquals(12, all.photoList.size)
        assertEquals(setOf("Neon", "Nature", "Cute", "Abstract", "Love"), all.photoList.map { it.categoryName }.toSet())
    }

    @Test
    fun wallpaperPagesPutAPlaceholderAheadOfTheFirstTheme() = runBlocking {
        val result = WallpaperPagingSource(api, "Love", true, true)
            .load(PagingSource.LoadParams.Refresh(1, 1, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf(-1, 11, 12), result.data.map { it.id })
        // null, because the server has no page after the first for Love.
        assertEquals(null, result.nextKey)
    }

    @Test
    fun wallpaperPagesGoOnUntilTheServersLastPage() = runBlocking {
        // The same server paged two themes at a time, so the three Nature themes take two pages.
        val pagedByTwo = object : ThemeApi by api {
            override suspend fun loadThemes(category: String?, page: Int, size: Int) = api.loadThemes(category, page, 2)
        }
        val source = WallpaperPagingSource(pagedByTwo, "Nature", false, false)
        val first = source.load(PagingSource.LoadParams.Refresh(null, 2, false)) as PagingSource.LoadResult.Page
        // The server reports a second page, so the next key is 2.
        assertEquals(2, first.nextKey)
        val last = source.load(PagingSource.LoadParams.Append(2, 2, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf("Nature 3"), last.data.map { it.name })
        // Page 2 is Nature's last, so paging stops with a null key.
        assertEquals(null, last.nextKey)
    }

    @Test
    fun aRefusedQueryReachesTheCollectorAsHttpError() = runBlocking {
        // Page 0 is refused with HTTP 400; the HttpException is raised through first() and
        // captured by runCatching.
        val error = runCatching { api.loadCategories(0, 3).first() }.exceptionOrNull()
        assertTrue(error is HttpException)
        assertEquals(400, (error as HttpException).code())
    }
}
