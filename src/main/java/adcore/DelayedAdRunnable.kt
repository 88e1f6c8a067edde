/*
 * Marks the end of the splash wait, the second condition for showing the interstitial.
 */
package adcore

import android.app.Activity
import callback.AdLoadCallback

/**
 * Runs when the splash's minimum wait is over: an interstitial already loaded is shown now; one
 * still loading is shown when it arrives.
 */
class DelayedAdRunnable(
    val helper: BannerAdHelper,
    val activity: Activity,
    val callback: AdLoadCallback
) : Runnable {
    override fun run() {
        helper.isDelayPassed = true
        // A finishing activity gets no ad, but the flag is still set.
        if (!activity.isFinishing) {
            helper.showSplashInterstitial(activity, callback)
        }
    }
}
