/*
 * Fills one ad row in the theme list with a native ad, or removes the row. If s0_2.c returns
 * false, the in-list native ad is off, or the fragment has no activity, updateData drops the
 * position. Otherwise a shimmer is shown in the frame. The ad is then taken from a cache keyed by
 * position, or it is loaded and cached by ShowNativeAdFunction or ShowApNativeAdFunction, and a
 * failed load removes the row. An unfiltered adapter uses cache A and the home unit, and a
 * filtered one uses cache B and the search unit.
 */
package app.screentheme.ads

import android.util.Log
import android.widget.FrameLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.common.collect.s0_2
import com.belvarex.callthemes.dialer.phonecolor.R
import ads.AdManager
import ads.AdLoadLambdaCallback
import ads.AdLoadLambdaCallbackAlt
import ads.RemoteAdConfig
import adloader.AdLoader
import app.telecom.hide
import app.telecom.show

class ShowAdInLayout(val fragment: ScreenThemeFragment):
    (FrameLayout, ShimmerFrameLayout, Int) -> Unit {

    override fun invoke(frameLayout: FrameLayout, shimmerFrameLayout: ShimmerFrameLayout, position: Int) {
        if (!s0_2.c(fragment.requireActivity()) || !RemoteAdConfig.isNativeHomeInListEnabled()){
            Log.d("CHECK_ADS", "remove pos $position")
            fragment.updateData(position)
            return
        }
        val activity = fragment.activity
        if (activity == null) {
            fragment.updateData(position)
            return
        }
        var themeAdapter = fragment.screenThemePagingAdapter
        // A null filter means the plain home list. Any filter goes to the search cache and unit,
        // so an ad cached for a position in one list is not reused in the other.
        if (themeAdapter.filter == null) {
            // Clears whatever the frame held before, so only the shimmer shows while the ad is
            // found.
            frameLayout.removeAllViews()
            frameLayout.addView(shimmerFrameLayout)
            shimmerFrameLayout.show()

            val isCached = AdManager.interstitialCacheA.any { it.key == position }
            if (isCached) {
                var nativeAd = AdLoader.getInstance()
                // Keys are unique, so at most one entry matches. The return leaves invoke after
                // populating it and skips the load branch.
                AdManager.interstitialCacheA.filter { it.key == position }.forEach { adNative ->
                    nativeAd.populateNativeAd(activity, adNative.value, frameLayout, shimmerFrameLayout)
                    Log.d("!!!!!", "showNativeHomeList: ")
                    shimmerFrameLayout.hide()
                    fragment.hasPendingRefresh = true
                    return
                }
            } else {
                if (RemoteAdConfig.isNativeHomeInListEnabled()) {
                    // On success the ad is shown and stored under this position; on failure the
                    // row is removed.
                    AdLoader.getInstance().loadNativeAd(activity, "YOUR_NATIVE_HOME_AD_UNIT_ID", R.layout.layout_ads_type1, AdLoadLambdaCallback(
                        ShowNativeAdFunction(activity, frameLayout, shimmerFrameLayout, position, fragment),
                        RemoveAdPositionOnFail(fragment, position)
                    ))
                }
            }
        } else {
            frameLayout.removeAllViews()
            frameLayout.addView(shimmerFrameLayout)
            shimmerFrameLayout.show()

            val isCached = AdManager.interstitialCacheB.any { it.key == position }
            if (isCached) {
                val nativeAd = AdLoader.getInstance()
                AdManager.interstitialCacheB.filter { it.key == position }.forEach { adNative ->
                    nativeAd.populateNativeAd(activity, adNative.value, frameLayout, shimmerFrameLayout)
                    Log.d("!!!!!", "showNativeHomeList: ")
                    shimmerFrameLayout.hide()
                    fragment.hasPendingRefresh = true
                    return
                }
            } else {
                if (RemoteAdConfig.isNativeHomeInListEnabled()) {
                    AdLoader.getInstance().loadNativeAd(activity, "YOUR_NATIVE_SEARCH_AD_UNIT_ID", R.layout.layout_ads_type1, AdLoadLambdaCallbackAlt(
                        ShowApNativeAdFunction(activity, frameLayout, shimmerFrameLayout, position, fragment),
                        RemoveApPositionOnFail(fragment, position)
                    ))
                }
            }
        }
    }
}
