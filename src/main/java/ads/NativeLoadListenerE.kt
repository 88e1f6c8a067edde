package ads

import com.google.android.gms.ads.LoadAdError

/**
 * Reports to adStateListener, not the secondary or tertiary one; with no listener set, results go
 * unreported.
 */
class NativeLoadListenerE : q.a_2<k.c_2>() {
    override fun c(adError: LoadAdError) {
        val listener = AdManager.adStateListener
        if (listener != null) {
            listener.onFailed()
        }
    }

    /**
     * fifthAd is stored before onLoaded fires, so the listener can read it immediately.
     */
    override fun i(nativeAd: k.c_2) {
        AdManager.fifthAd = nativeAd
        val listener = AdManager.adStateListener
        if (listener != null) {
            listener.onLoaded()
        }
    }
}
