/*
 * Puts a loaded native ad into AdManager.sixthAd and reports load success or failure to
 * AdManager's main adStateListener, when set.
 */
package ads

import callback.AdLoadCallback
import com.google.android.gms.ads.LoadAdError
import model.AdUnit2

class AdLoadCallbackF  : AdLoadCallback() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        AdManager.adStateListener?.onFailed()
    }

    override fun onNativeLoaded(adUnit2: AdUnit2) {
        AdManager.sixthAd = adUnit2
        AdManager.adStateListener?.onLoaded()
    }


}
