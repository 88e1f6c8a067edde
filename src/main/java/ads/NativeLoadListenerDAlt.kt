/*
 * Passes a load result on to AdManager.tertiaryAdStateListener, and skips the call when that
 * listener is null.
 */
package ads

import callback.AdLoadCallback
import com.google.android.gms.ads.LoadAdError
import model.AdUnit2

class NativeLoadListenerDAlt : AdLoadCallback() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        val listener = AdManager.tertiaryAdStateListener
        if (listener != null) {
            listener.onFailed()
        }
    }

    override fun onNativeLoaded(nativeAd: AdUnit2) {
        // This is stored before onLoaded runs, so the listener sees the new fourthAd. A later
        // success replaces it, and a failure keeps it.
        AdManager.fourthAd = nativeAd
        val listener = AdManager.tertiaryAdStateListener
        if (listener != null) {
            listener.onLoaded()
        }

    }

}
