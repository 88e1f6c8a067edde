// Stands in for Fetch2's com.tonyodev.fetch2.Error (the Fetch2 downloader is not served).
package com.tonyodev.fetch2

enum class Error(val value: Int) {
    NONE(-1),
    UNKNOWN(0),
    HTTP_NOT_FOUND(2),
    REQUEST_NOT_SUCCESSFUL(16),
    UNKNOWN_IO_ERROR(17)
}
