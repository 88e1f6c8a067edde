/*
 * Keeps the splash interstitial's shared state in one instance that DelayedAdRunnable,
 * InterstitialLoadCallback, TimeoutRunnable and DelayedShowRunnable all read and set. On the usual
 * path the ad is shown once the delay has passed and the ad has arrived, by whichever of the two
 * comes second. Also computes full-width adaptive banner sizes.
 */
package adcore

import adloader.AdLoader
import android.app.Activity
import android.os.Handler
import callback.AdLoadCallback
import com.google.android.gms.ads.AdSize
import model.AdUnit

/**
 * Banner sizing and the splash interstitial's state: loading, loaded, failed, shown, and the
 * timeout that lets the splash go on when the load takes too long.
 */
class BannerAdHelper private constructor() {
    var isInterstitialLoading = false
    var isInterstitialFailed = false
    var isInterstitialShown = false

    /** Set by DelayedAdRunnable once the splash has waited long enough to show an ad. */
    var isDelayPassed = false
    var splashInterstitial: AdUnit? = null

    lateinit var timeoutHandler: Handler
    lateinit var timeoutRunnable: Runnable

    fun loadSplashInterstitial(activity: Activity, adUnitId: String, callback: AdLoadCallback) {
        // Cleared so that a delay or an ad left from an earlier load cannot set off a show early.
        isDelayPassed = false
        splashInterstitial = null
        AdLoader.getInstance().loadInterstitial(activity, adUnitId, callback)
    }

    /**
     * Shows the loaded splash interstitial once; callback hears onNextAction when it is over.
     */
    fun showSplashInterstitial(activity: Activity, callback: AdLoadCallback) {
        val ad = splashInterstitial ?: return
        // Both the delay and the load result may call this; only the first call shows the ad.
        if (isInterstitialShown) return
        isInterstitialShown = true
        // Stops TimeoutRunnable from moving the splash on while the ad is up.
        cancelTimeout()
        AdLoader.getInstance().showInterstitial(activity, ad, callback, false)
    }

    fun cancelTimeout() {
        // Touching an unassigned lateinit field throws, so both fields are checked first.
        if (::timeoutHandler.isInitialized && ::timeoutRunnable.isInitialized) {
            timeoutHandler.removeCallbacks(timeoutRunnable)
        }
    }

    companion object {
        private val instance = BannerAdHelper()

        @JvmStatic
        fun getInstance(): BannerAdHelper = instance

        /**
         * An adaptive banner as wide as the screen: inline when asked for, else anchored.
         */
        @JvmStatic
        fun getAdSize(activity: Activity, inlineAdaptive: Boolean, collapsibleType: String): AdSize {
            val metrics = activity.resources.displayMetrics
            // 1080 px at density 2.625 gives 411 dp after truncation.
            val widthDp = (metrics.widthPixels / metrics.density).toInt()
            return if (inlineAdaptive) {
                AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(activity, widthDp)
            } else {
                AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, widthDp)
            }
        }
    }
}
