/*
 * Passes a load result on to AdManager.tertiaryAdStateListener, and does nothing when that
 * listener is null.
 */
package ads

import callback.AdLoadCallback
import com.google.android.gms.ads.LoadAdError
import model.AdUnit2

class NativeLoadListenerC : AdLoadCallback() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        val listener = AdManager.tertiaryAdStateListener
        if (listener != null) {
            listener.onFailed()
        }
    }

    override fun onNativeLoaded(nativeAd: AdUnit2) {
        // This is set before onLoaded runs, so the listener can read secondAd. Failures do not
        // clear the ad stored before.
        AdManager.secondAd = nativeAd
        val listener = AdManager.tertiaryAdStateListener
        if (listener != null) {
            listener.onLoaded()
        }

    }

}
