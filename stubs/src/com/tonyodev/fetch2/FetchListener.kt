// Stands in for Fetch2's com.tonyodev.fetch2.FetchListener (the Fetch2 downloader is not served).
package com.tonyodev.fetch2

interface FetchListener {
    fun onAdded(download: Download)
    fun onQueued(download: Download, waitingOnNetwork: Boolean)
    fun onProgress(download: Download, etaInMilliSeconds: Long, downloadedBytesPerSecond: Long)
    fun onCompleted(download: Download)
    fun onError(download: Download, error: Error, throwable: Throwable?)
}
