/*
 * A singleton wrapper over the Google Mobile Ads calls. The load methods build a fresh request
 * each time and turn the SDK's results into AdLoadCallback methods, wrapping each ad in AdUnit or
 * AdUnit2. The show methods put a loaded ad on screen. For interstitials they report the end of
 * the ad through onNextAction, which callers use to move on whatever happened.
 */
package adloader

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import callback.AdLoadCallback
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAdView
import model.AdUnit
import model.AdUnit2

/**
 * The app's one entry to the ads SDK: loads native and interstitial units, shows them, and reports
 * every outcome to an AdLoadCallback on the main thread.
 */
class AdLoader private constructor() {

    fun loadNativeAd(context: Context, adUnitId: String, layoutId: Int, callback: AdLoadCallback) {
        // Holds the ad from forNativeAd until onAdLoaded; if onAdLoaded finds none, the callback
        // hears nothing.
        var loaded: AdUnit2? = null
        com.google.android.gms.ads.AdLoader.Builder(context, adUnitId)
            .forNativeAd { nativeAd -> loaded = AdUnit2(nativeAd, layoutId) }
            .withAdListener(object : AdListener() {
                override fun onAdLoaded() {
                    loaded?.let { callback.onNativeLoaded(it) }
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    callback.onAdFailedToLoad(error)
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    fun loadInterstitial(context: Context, adUnitId: String, callback: AdLoadCallback) {
        // The SDK's InterstitialAd is wrapped in AdUnit before it reaches the callback.
        InterstitialAd.load(context, adUnitId, AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    callback.onInterstitialLoaded(AdUnit(ad))
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    callback.onAdFailedToLoad(error)
                }
            })
    }

    /**
     * Shows a loaded native unit in container, in its own layout, and hides the shimmer. A unit
     * gone meanwhile (null) leaves both as they are.
     */
    fun populateNativeAd(activity: Activity, adUnit: AdUnit2?, container: FrameLayout, shimmer: View?) {
        if (adUnit == null) return
        // Inflated with no parent; the layout id comes from the unit and was set when the unit was
        // loaded.
        val adView = LayoutInflater.from(activity).inflate(adUnit.layoutId, null)
        (adView as? NativeAdView)?.setNativeAd(adUnit.nativeAd)
        // Any earlier ad or placeholder in the container is dropped first, so repeated calls do
        // not stack views.
        container.removeAllViews()
        container.addView(adView)
        container.visibility = View.VISIBLE
        (shimmer as? ShimmerFrameLayout)?.stopShimmer()
        // Hidden whatever its type; only a ShimmerFrameLayout also has its animation stopped.
        shimmer?.visibility = View.GONE
    }

    /**
     * Shows a loaded interstitial. Without one the screen goes on at once through onNextAction.
     */
    fun showInterstitial(activity: Activity, adUnit: AdUnit?, callback: AdLoadCallback, reload: Boolean) {
        // A null unit and a unit with no interstitial both count as nothing to show.
        val ad = adUnit?.interstitialAd
        if (ad == null) {
            callback.onNextAction()
            return
        }
        // Set before show so that both dismissal and a show failure are heard; each reports its
        // own event first, then onNextAction.
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                callback.onAdDismissed()
                callback.onNextAction()
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                callback.onAdFailedToShow(error)
                callback.onNextAction()
            }
        })
        ad.show(activity)
    }

    companion object {
        /**
         * Created when the companion is first used; getInstance always returns this one.
         */
        private val instance = AdLoader()

        @JvmStatic
        fun getInstance(): AdLoader = instance
    }
}
