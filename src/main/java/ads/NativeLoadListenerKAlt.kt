/*
 * Passes a load result on to AdManager.tertiaryAdStateListener, and does nothing when that
 * listener is null.
 */
package ads

import callback.AdLoadCallback
import com.google.android.gms.ads.LoadAdError
import model.AdUnit2

class NativeLoadListenerKAlt : AdLoadCallback() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        val listener = AdManager.tertiaryAdStateListener
        if (listener != null) {
            listener.onFailed()
        }
    }

    override fun onNativeLoaded(nativeAd: AdUnit2) {
        // This is set before onLoaded runs, so the listener can read eleventhAd. A later success
        // overwrites it, and a failure leaves it unchanged.
        AdManager.eleventhAd = nativeAd
        val listener = AdManager.tertiaryAdStateListener
        if (listener != null) {
            listener.onLoaded()
        }

    }

}
