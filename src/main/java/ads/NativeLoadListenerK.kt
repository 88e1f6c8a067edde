package ads

import com.google.android.gms.ads.LoadAdError

/**
 * Load results go to tertiaryAdStateListener; a failure leaves the previously stored eleventhAd
 * untouched.
 */
class NativeLoadListenerK : q.a_2<k.c_2>() {
    override fun c(adError: LoadAdError) {
        val listener = AdManager.tertiaryAdStateListener
        if (listener != null) {
            listener.onFailed()
        }
    }

    /**
     * eleventhAd is stored before onLoaded fires, so the listener can read it immediately.
     */
    override fun i(nativeAd: k.c_2) {
        AdManager.eleventhAd = nativeAd
        val listener = AdManager.tertiaryAdStateListener
        if (listener != null) {
            listener.onLoaded()
        }

    }

}
