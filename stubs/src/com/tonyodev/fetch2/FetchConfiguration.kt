// Stands in for Fetch2's com.tonyodev.fetch2.FetchConfiguration (the Fetch2 downloader is not served).
package com.tonyodev.fetch2

import android.content.Context

class FetchConfiguration private constructor(
    val appContext: Context,
    val concurrentLimit: Int,
    val loggingEnabled: Boolean
) {
    class Builder(context: Context) {
        private val appContext = context.applicationContext ?: context
        private var concurrentLimit = 1
        private var loggingEnabled = true

        fun setDownloadConcurrentLimit(downloadConcurrentLimit: Int): Builder {
            // Zero or less becomes 1 here; Fetch2 throws FetchException for a negative limit.
            concurrentLimit = downloadConcurrentLimit.coerceAtLeast(1)
            return this
        }

        fun enableLogging(enabled: Boolean): Builder {
            loggingEnabled = enabled
            return this
        }

        fun build() = FetchConfiguration(appContext, concurrentLimit, loggingEnabled)
    }
}
