package app.common

import android.content.Context
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchConfiguration
import com.tonyodev.fetch2.Request
import com.tonyodev.fetch2core.Func
import themes.api.serverUrl

/**
 * Builds a download client and enqueues one file; the listener reports the finished file's path
 * or the failure, on the main thread.
 */
object ThemeDownloader {
    fun startDownload(activity: Context, linkDownload: String, dirPath: String, fileName: String, onError: () -> Unit, onFinished: (String) -> Unit) {
        val config = FetchConfiguration.Builder(activity)
            // At most three downloads run at once in this namespace.
            .setDownloadConcurrentLimit(3)
            // Logging is disabled.
            .enableLogging(false)
            .build()
        val client = Fetch.getInstance(config)
        val path = "$dirPath/$fileName"
        // A full address is kept; a bare name is taken from the assets host.
        val request = Request(serverUrl(if (linkDownload.contains("://")) linkDownload else "https://assets.example/v2/${linkDownload}"), path)
        // A request that cannot be enqueued ends in onError like a failed download.
        client.enqueue(request, null, Func { onError() })
        // The listener gets the joined path, e.g. dirPath "/t" and fileName "x.zip" give
        // "/t/x.zip".
        val listener = FetchDownloadListener(onFinished, path, client, onError)
        client.addListener(listener)
    }
}
