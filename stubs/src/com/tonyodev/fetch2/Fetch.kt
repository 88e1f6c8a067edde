// Stands in for Fetch2's com.tonyodev.fetch2.Fetch (not served): real HTTP downloads through OkHttp to the request's file.
package com.tonyodev.fetch2

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.tonyodev.fetch2core.Func
import okhttp3.OkHttpClient
import java.io.File
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

interface Fetch {
    fun enqueue(request: Request, func: Func<Request>? = null, func2: Func<Error>? = null): Fetch
    fun addListener(listener: FetchListener): Fetch
    fun removeListener(listener: FetchListener): Fetch

    companion object Impl {
        private val client by lazy { OkHttpClient() }

        /**
         * Downloads go through OkHttp here; Fetch2's default downloader uses HttpURLConnection
         * unless its OkHttp module is plugged in.
         */
        fun getInstance(fetchConfiguration: FetchConfiguration): Fetch = FetchImpl(fetchConfiguration, client)
    }
}

/** Downloads run on up to concurrentLimit worker threads; every callback is posted to the main thread. */
private class FetchImpl(configuration: FetchConfiguration, private val client: OkHttpClient) : Fetch {
    private val executor = ThreadPoolExecutor(
        configuration.concurrentLimit, configuration.concurrentLimit, 30, TimeUnit.SECONDS, LinkedBlockingQueue()
    ) { runnable -> Thread(runnable, "fetch-download").apply { isDaemon = true } }
        .apply { allowCoreThreadTimeOut(true) }
    private val mainHandler = Handler(Looper.getMainLooper())
    private val listeners = CopyOnWriteArraySet<FetchListener>()

    override fun enqueue(request: Request, func: Func<Request>?, func2: Func<Error>?): Fetch {
        val download = DownloadInfo(request.id, request.url, request.file)
        try {
            // No record is kept; Fetch2 stores each download in its database, so it survives a
            // restart and can be paused or resumed.
            executor.execute { download(download) }
        } catch (e: RejectedExecutionException) {
            mainHandler.post { func2?.call(Error.UNKNOWN) }
            return this
        }
        mainHandler.post {
            func?.call(request)
            listeners.forEach { it.onAdded(download); it.onQueued(download, false) }
        }
        return this
    }

    override fun addListener(listener: FetchListener): Fetch {
        listeners.add(listener)
        return this
    }

    override fun removeListener(listener: FetchListener): Fetch {
        listeners.remove(listener)
        return this
    }

    private fun download(download: DownloadInfo) {
        val file = File(download.file)
        try {
            // No Range header is sent, so every attempt starts from byte zero; Fetch2 resumes a
            // partial file where it stopped.
            client.newCall(okhttp3.Request.Builder().url(download.url).build()).execute().use { response ->
                if (!response.isSuccessful) {
                    fail(download, if (response.code == 404) Error.HTTP_NOT_FOUND else Error.REQUEST_NOT_SUCCESSFUL, null)
                    return
                }
                val body = response.body!!
                download.total = body.contentLength()
                file.parentFile?.mkdirs()
                val started = SystemClock.elapsedRealtime()
                var lastReport = started
                body.byteStream().use { input ->
                    file.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        while (true) {
                            val read = input.read(buffer)
                            if (read < 0) break
                            output.write(buffer, 0, read)
                            download.downloaded += read
                            val now = SystemClock.elapsedRealtime()
                            // Reports every 500 ms, fixed; Fetch2 uses a configurable interval,
                            // two seconds by default.
                            if (now - lastReport >= PROGRESS_INTERVAL_MS) {
                                lastReport = now
                                val perSecond = download.downloaded * 1000 / (now - started).coerceAtLeast(1)
                                val eta = if (download.total > 0 && perSecond > 0) (download.total - download.downloaded) * 1000 / perSecond else -1
                                mainHandler.post { listeners.forEach { it.onProgress(download, eta, perSecond) } }
                            }
                        }
                    }
                }
                if (download.total < 0) download.total = download.downloaded
                mainHandler.post { listeners.forEach { it.onCompleted(download) } }
            }
        } catch (e: Exception) {
            fail(download, if (e is java.io.IOException) Error.UNKNOWN_IO_ERROR else Error.UNKNOWN, e)
        }
    }

    /** A partial file is removed, so a failed download never looks like a finished one. */
    private fun fail(download: DownloadInfo, error: Error, throwable: Throwable?) {
        File(download.file).delete()
        download.error = error
        mainHandler.post { listeners.forEach { it.onError(download, error, throwable) } }
    }

    private class DownloadInfo(override val id: Int, override val url: String, override val file: String) : Download {
        @Volatile override var downloaded: Long = 0
        @Volatile override var total: Long = -1
        @Volatile override var error: Error = Error.NONE
        override val progress: Int
            get() = if (total > 0) (downloaded * 100 / total).toInt() else -1
    }

    companion object {
        const val PROGRESS_INTERVAL_MS = 500L
    }
}
