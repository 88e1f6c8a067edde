/*
 * Ends the splash's wait for an interstitial that has not finished loading.
 */
package adcore

import android.app.Activity
import callback.AdLoadCallback

/**
 * Runs when the splash interstitial took too long: the load is given up and the splash goes on.
 */
class TimeoutRunnable(
    val helper: BannerAdHelper,
    val activity: Activity,
    val callback: AdLoadCallback
) : Runnable {
    override fun run() {
        // Does nothing if the load already ended or the ad is showing, so the splash is not moved
        // on twice.
        if (helper.isInterstitialLoading && !helper.isInterstitialShown) {
            helper.isInterstitialLoading = false
            helper.isInterstitialFailed = true
            callback.onNextAction()
        }
    }
}
