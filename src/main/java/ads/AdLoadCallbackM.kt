/*
 * Stores the interstitial result, possibly null, in AdManager.appOpenAdM; only that event is
 * handled.
 */
package ads

import callback.AdLoadCallback
import model.AdUnit

class AdLoadCallbackM  : AdLoadCallback() {

    override fun onInterstitialLoaded(adUnit: AdUnit?) {
        AdManager.appOpenAdM = adUnit
    }

}
