/*
 * A resume check for the splash that only shows an ad it already holds.
 */
package adcore

import android.app.Activity
import callback.AdLoadCallback

/**
 * Posted when the splash resumes: a splash interstitial that loaded while the screen was away and
 * was not shown yet is shown now. Otherwise nothing happens; the load callbacks move the splash on.
 */
class DelayedShowRunnable(
    val helper: BannerAdHelper,
    val activity: Activity,
    val callback: AdLoadCallback
) : Runnable {
    override fun run() {
        // Unlike DelayedAdRunnable, this does not set isDelayPassed, so an ad still loading is
        // left to InterstitialLoadCallback.
        if (helper.splashInterstitial != null && !helper.isInterstitialShown && !activity.isFinishing) {
            helper.showSplashInterstitial(activity, callback)
        }
    }
}
