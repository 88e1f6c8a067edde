package ads

import com.google.android.gms.ads.LoadAdError

/**
 * Load results go to secondaryAdStateListener; a failure leaves the previously stored thirdAd
 * untouched.
 */
class BannerLoadListener : q.a_2<k.c_2>() {
    override fun c(adError: LoadAdError) {
        val listener = AdManager.secondaryAdStateListener
        if (listener != null) {
            listener.onFailed()
        }
    }

    /**
     * thirdAd is stored before onLoaded fires, so the listener can read it immediately.
     */
    override fun i(intersitialAd: k.c_2) {
        AdManager.thirdAd = intersitialAd
        val listener = AdManager.secondaryAdStateListener
        if (listener != null) {
            listener.onLoaded()
        }

    }

}
