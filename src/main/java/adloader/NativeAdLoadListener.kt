/*
 * Sits between AdLoader and a screen's callback and carries the loader, layout and views for one
 * container.
 */
package adloader

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import callback.AdLoadCallback
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.LoadAdError
import model.AdUnit2

/**
 * Load listener for a native ad meant for container: a failure hides the loading view before the
 * screen's callback hears of it; a loaded unit goes on to the callback, which shows it.
 */
class NativeAdLoadListener(
    val adLoader: AdLoader,
    val callback: AdLoadCallback,
    val layoutId: Int,
    val activity: Activity,
    val container: FrameLayout,
    val loading: View
) : AdLoadCallback() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        (loading as? ShimmerFrameLayout)?.stopShimmer()
        // Hidden whether or not it is a ShimmerFrameLayout; the container itself is left as it is.
        loading.visibility = View.GONE
        callback.onAdFailedToLoad(loadAdError)
    }

    override fun onNativeLoaded(adUnit2: AdUnit2) {
        // Passed on unchanged; on success the listener does not touch container.
        callback.onNativeLoaded(adUnit2)
    }
}
