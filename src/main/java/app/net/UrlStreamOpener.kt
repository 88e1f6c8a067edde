package app.net

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.ironsource.sdk.utils.image.a_2
import java.io.InputStream
import java.net.URL

object UrlStreamOpener : a_2 {
    /**
     * Opens the stream through the Firebase Performance wrapper, so the request is traced.
     */
    override fun a(url: String): InputStream =
        FirebasePerfUrlConnection.openStream(URL(url))
}
