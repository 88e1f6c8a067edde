/*
 * Passes a load result on to AdManager.adStateListener, and does nothing when that listener is
 * null.
 */
package ads

import callback.AdLoadCallback
import com.google.android.gms.ads.LoadAdError
import model.AdUnit2

class NativeLoadListenerE : AdLoadCallback() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        val listener = AdManager.adStateListener
        if (listener != null) {
            listener.onFailed()
        }
    }

    override fun onNativeLoaded(nativeAd: AdUnit2) {
        // This is set before onLoaded runs, so the listener can read fifthAd at once. A failed
        // load leaves the earlier ad stored.
        AdManager.fifthAd = nativeAd
        val listener = AdManager.adStateListener
        if (listener != null) {
            listener.onLoaded()
        }
    }
}
