/*
 * A caller subclasses this and overrides only the outcomes it needs. Load results arrive with the
 * error or the loaded unit, and a shown ad reports its show failure or its dismissal.
 */
package callback

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import model.AdUnit
import model.AdUnit2

/**
 * Result of an ad load or show through AdLoader. Every method does nothing unless overridden.
 * onNextAction comes once a full-screen ad is over (dismissed, failed to show, or none to show),
 * so the screen can go on.
 */
open class AdLoadCallback {
    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}

    open fun onAdFailedToShow(error: AdError) {}

    open fun onNativeLoaded(adUnit2: AdUnit2) {}

    open fun onInterstitialLoaded(adUnit: AdUnit?) {}

    open fun onAdDismissed() {}

    open fun onNextAction() {}
}
