package ads

import com.google.android.gms.ads.LoadAdError

/**
 * Load results go to tertiaryAdStateListener; a failure leaves the previously stored twelfthAd
 * untouched.
 */
class NativeLoadListenerLAlt : q.a_2<k.c_2>() {
    override fun c(adError: LoadAdError) {
        val listener = AdManager.tertiaryAdStateListener
        if (listener != null) {
            listener.onFailed()
        }
    }

    /**
     * twelfthAd is stored before onLoaded fires, so the listener can read it immediately.
     */
    override fun i(nativeAd: k.c_2) {
        AdManager.twelfthAd = nativeAd
        val listener = AdManager.tertiaryAdStateListener
        if (listener != null) {
            listener.onLoaded()
        }

    }

}
