package app.common

import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchListener

internal class FetchDownloadListener(
    private val onCompleted: (String) -> Unit,
    private val url: String,
    fetch: Fetch,
    private val onFailure: () -> Unit
) : FetchListener {
    private val fetch: Fetch = fetch

    override fun onProgress(download: Download, etaInMilliSeconds: Long, downloadedBytesPerSecond: Long) {
    }

    override fun onQueued(download: Download, waitingOnNetwork: Boolean) {
    }

    override fun onAdded(download: Download) {
    }

    /**
     * The error and the throwable are dropped; onFailure gets no details, and it runs after
     * removeListener.
     */
    override fun onError(download: Download, error: Error, throwable: Throwable?) {
        fetch.removeListener(this)
        onFailure()
    }

    /**
     * Here the order is reversed: onCompleted gets the url before removeListener is called with
     * this listener.
     */
    override fun onCompleted(download: Download) {
        onCompleted(url)
        fetch.removeListener(this)
    }
}
