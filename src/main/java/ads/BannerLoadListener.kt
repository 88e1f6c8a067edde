/*
 * Passes an ad load result on to AdManager.secondaryAdStateListener, and does nothing when that
 * listener is null.
 */
package ads

import callback.AdLoadCallback
import com.google.android.gms.ads.LoadAdError
import model.AdUnit2

class BannerLoadListener : AdLoadCallback() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        val listener = AdManager.secondaryAdStateListener
        if (listener != null) {
            listener.onFailed()
        }
    }

    override fun onNativeLoaded(nativeAd: AdUnit2) {
        // This is set before onLoaded runs, so the listener can already read thirdAd. A failed
        // load leaves the earlier ad in place.
        AdManager.thirdAd = nativeAd
        val listener = AdManager.secondaryAdStateListener
        if (listener != null) {
            listener.onLoaded()
        }

    }

}
