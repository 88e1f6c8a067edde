/*
 * Stores the interstitial result, possibly null, in AdManager.appOpenAdO; only that event is
 * handled.
 */
package ads

import callback.AdLoadCallback
import model.AdUnit

class AdLoadCallbackO  : AdLoadCallback() {

    override fun onInterstitialLoaded(adUnit: AdUnit?) {
        AdManager.appOpenAdO = adUnit
    }

}
