/*
 * Each test starts a fresh server and downloads one file name. download() then drains the main
 * looper in a loop until a callback has set finished or failed, or ten seconds pass.
 */
package app.common

import android.os.Looper
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** ThemeDownloader against a local HTTP server: the file and its path, or the failure callback. */
@RunWith(RobolectricTestRunner::class)
class ThemeDownloaderTest {
    /**
     * 50,000 bytes in a repeating pattern, so a truncated or reordered copy fails the array
     * comparison.
     */
    private val video = ByteArray(50_000) { (it % 251).toByte() }
    private lateinit var server: HttpServer
    private lateinit var dir: File
    private var finished: String? = null
    private var failed = false

    @Before
    fun start() {
        // Port 0 lets the system pick a free port; the URL reads it back from server.address.
        server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        server.createContext("/v2/") { exchange ->
            if (exchange.requestURI.path == "/v2/theme.mp4") {
                // The declared length matches the body. A length of -1 below sends a 404 with no
                // body.
                exchange.sendResponseHeaders(200, video.size.toLong())
                exchange.responseBody.write(video)
            } else {
                exchange.sendResponseHeaders(404, -1)
            }
            exchange.close()
        }
        server.start()
        // Target directory; the assertions look for files inside it.
        dir = File(RuntimeEnvironment.getApplication().filesDir, "themeDownLoad")
    }

    @After
    fun stop() = server.stop(0)

    private fun download(name: String) {
        // The arguments are context, URL, directory, file name, failure callback, then the success
        // callback, which receives the path.
        ThemeDownloader.startDownload(
            RuntimeEnvironment.getApplication(), "http://localhost:${server.address.port}/v2/$name",
            dir.path, name, { failed = true }, { finished = it }
        )
        val deadline = System.currentTimeMillis() + 10_000
        // After ten seconds the loop gives up with both fields unchanged, and the assertions then
        // report the failure.
        while (finished == null && !failed && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            // The sleep gives the download time to progress between drains.
            Thread.sleep(10)
        }
    }

    @Test
    fun downloadWritesTheFileAndReportsItsPath() {
        download("theme.mp4")
        // The reported path is the directory and the name joined by a slash.
        assertEquals("${dir.path}/theme.mp4", finished)
        assertArrayEquals(video, File(dir, "theme.mp4").readBytes())
    }

    @Test
    fun missingFileEndsInFailureWithoutAFile() {
        download("missing.mp4")
        assertEquals(null, finished)
        assertEquals(true, failed)
        // No partial file may be left after the 404.
        assertFalse(File(dir, "missing.mp4").exists())
    }
}
