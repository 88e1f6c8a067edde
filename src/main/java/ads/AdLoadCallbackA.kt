/*
 * Stores a loaded native ad in AdManager.firstAd and reports success or failure to AdManager's
 * secondary listener, if one is set.
 */
package ads

import callback.AdLoadCallback
import com.google.android.gms.ads.LoadAdError
import model.AdUnit2

class AdLoadCallbackA  : AdLoadCallback() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        AdManager.secondaryAdStateListener?.onFailed()
    }

    override fun onNativeLoaded(adUnit2: AdUnit2) {
        AdManager.firstAd = adUnit2
        AdManager.secondaryAdStateListener?.onLoaded()
    }

}
