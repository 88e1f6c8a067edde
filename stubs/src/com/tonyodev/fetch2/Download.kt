// Stands in for Fetch2's com.tonyodev.fetch2.Download (the Fetch2 downloader is not served).
package com.tonyodev.fetch2

interface Download {
    val id: Int
    val url: String
    val file: String
    val downloaded: Long
    /** -1 while the size is unknown. */
    val total: Long
    /** 0..100, or -1 while the size is unknown. */
    val progress: Int
    val error: Error
}
