/*
 * The load callback for the native ad kept in AdManager.downloadNativeAd.
 */
package ads

import callback.AdLoadCallback
import com.google.android.gms.ads.LoadAdError
import model.AdUnit2

/**
 * Fills downloadNativeAd and reports to the primary adStateListener on both outcomes.
 */
class DownloadNativeAdCallback : AdLoadCallback() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        AdManager.adStateListener?.onFailed()
    }

    override fun onNativeLoaded(adUnit2: AdUnit2) {
        // Stored before the listener hears onLoaded, so the listener can read it at once.
        AdManager.downloadNativeAd = adUnit2
        AdManager.adStateListener?.onLoaded()
    }
}
