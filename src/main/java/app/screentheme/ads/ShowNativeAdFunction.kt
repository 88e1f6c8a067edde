/*
 * Success callback for the home list native ad. It puts the loaded ad in the frame and keeps it in
 * cache A under the row position, so a later bind of that row shows it without reloading. It then
 * hides the shimmer and sets hasPendingRefresh.
 */
package app.screentheme.ads

import android.util.Log
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.facebook.shimmer.ShimmerFrameLayout
import ads.AdManager
import adloader.AdLoader
import model.AdUnit2
import app.telecom.hide

class ShowNativeAdFunction(val activity: FragmentActivity, val frameLayout: FrameLayout, val shimmerLayout: ShimmerFrameLayout, val position: Int, val fragment: ScreenThemeFragment):
    (AdUnit2) -> Unit {

    override fun invoke(adNative: AdUnit2) {
        val nativeAd = adNative
        AdLoader.getInstance().populateNativeAd(activity, nativeAd, frameLayout, shimmerLayout)
        AdManager.interstitialCacheA[position] = nativeAd

        Log.d("!!!!!", "showNativeHomeList: ")
        shimmerLayout.hide()
        fragment.hasPendingRefresh = true
    }
}
