/*
 * A loaded native ad goes into AdManager.firstAd, overwriting any earlier one, and the secondary
 * listener, when set, hears each outcome.
 */
package ads

import callback.AdLoadCallback
import com.google.android.gms.ads.LoadAdError
import model.AdUnit2

class AdLoadCallbackB  : AdLoadCallback() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        AdManager.secondaryAdStateListener?.onFailed()
    }

    override fun onNativeLoaded(adUnit2: AdUnit2) {
        AdManager.firstAd = adUnit2
        AdManager.secondaryAdStateListener?.onLoaded()
    }


}
