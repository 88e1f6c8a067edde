// Stands in for Fetch2's com.tonyodev.fetch2.Request (the Fetch2 downloader is not served).
package com.tonyodev.fetch2

class Request(val url: String, val file: String) {
    val id: Int = (url.hashCode() * 31) + file.hashCode()
}
