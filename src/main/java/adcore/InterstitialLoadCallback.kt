/*
 * Wraps the splash's AdLoadCallback with BannerAdHelper bookkeeping. Each outcome updates the
 * shared flags before anything is shown or passed on.
 */
package adcore

import android.app.Activity
import callback.AdLoadCallback
import com.google.android.gms.ads.LoadAdError
import model.AdUnit

/**
 * Splash interstitial load result. A failure ends the wait at once: the timeout is dropped and the
 * splash goes on through callback. A loaded ad is kept, and shown now if the splash delay is over.
 */
class InterstitialLoadCallback(
    val helper: BannerAdHelper,
    val activity: Activity,
    val callback: AdLoadCallback
) : AdLoadCallback() {

    override fun onInterstitialLoaded(adUnit: AdUnit?) {
        helper.isInterstitialLoading = false
        helper.splashInterstitial = adUnit
        // Before the delay is over the ad only waits; DelayedAdRunnable or DelayedShowRunnable
        // picks it up later.
        if (helper.isDelayPassed) {
            helper.showSplashInterstitial(activity, callback)
        }
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        helper.isInterstitialLoading = false
        helper.isInterstitialFailed = true
        helper.cancelTimeout()
        // The failure is reported first, then onNextAction moves the splash on.
        callback.onAdFailedToLoad(loadAdError)
        callback.onNextAction()
    }
}
