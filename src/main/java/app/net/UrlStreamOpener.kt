/*
 * Opens an input stream for a URL string through Firebase Performance's instrumented openStream; a
 * malformed string throws MalformedURLException.
 */
package app.net

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.InputStream
import java.net.URL

object UrlStreamOpener {
    fun openStream(url: String): InputStream =
        FirebasePerfUrlConnection.openStream(URL(url))
}
