/*
 * Success callback for the filtered-list native ad. It fills the frame with the loaded ad and
 * stores it in cache B under its position so ShowAdInLayout reuses it. It then hides the shimmer
 * and flags the fragment for a pending refresh.
 */
package app.screentheme.ads

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.facebook.shimmer.ShimmerFrameLayout
import ads.AdManager
import adloader.AdLoader
import model.AdUnit2
import app.telecom.hide

class ShowApNativeAdFunction(val activity: FragmentActivity, val frameLayout: FrameLayout, val shimmerLayout: ShimmerFrameLayout, val position: Int, val fragment: ScreenThemeFragment):
    (AdUnit2) -> Unit {

    override fun invoke(apNativeAd: AdUnit2) {
        val nativeAd = apNativeAd
        AdLoader.getInstance().populateNativeAd(activity, nativeAd, frameLayout, shimmerLayout)
        AdManager.interstitialCacheB[position] = nativeAd

        shimmerLayout.hide()
        fragment.hasPendingRefresh = true
    }
}
