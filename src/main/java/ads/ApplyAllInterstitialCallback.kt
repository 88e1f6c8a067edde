/*
 * A load callback that keeps an interstitial in AdManager.
 */
package ads

import callback.AdLoadCallback
import model.AdUnit

/**
 * Stores the loaded unit, which may be null, in AdManager.applyAllInterstitialAd.
 */
class ApplyAllInterstitialCallback : AdLoadCallback() {

    override fun onInterstitialLoaded(adUnit: AdUnit?) {
        // Overwrites any unit stored before.
        AdManager.applyAllInterstitialAd = adUnit
    }
}
