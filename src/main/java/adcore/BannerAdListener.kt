/*
 * Updates a banner's placeholder and container when the banner load finishes. A loaded banner
 * replaces the shimmer. A failed one leaves nothing visible and is passed on to the optional
 * callback.
 */
package adcore

import android.view.View
import android.widget.FrameLayout
import callback.AdLoadCallback
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/**
 * Banner load result: the shimmer placeholder stops either way; a failed banner is taken out of
 * its container and the container is hidden.
 */
class BannerAdListener(
    val helper: BannerAdHelper,
    val shimmer: ShimmerFrameLayout,
    val container: FrameLayout,
    val callback: AdLoadCallback?,
    val adView: AdView,
    val bannerId: String?
) : AdListener() {

    /**
     * For callers with no callback; a failure then shows only in the views.
     */
    constructor(helper: BannerAdHelper, shimmer: ShimmerFrameLayout, container: FrameLayout, adView: AdView) :
        this(helper, shimmer, container, null, adView, null)

    override fun onAdLoaded() {
        shimmer.stopShimmer()
        shimmer.visibility = View.GONE
        container.visibility = View.VISIBLE
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        shimmer.stopShimmer()
        shimmer.visibility = View.GONE
        // Removed so that the container is left empty as well as hidden.
        container.removeView(adView)
        container.visibility = View.GONE
        callback?.onAdFailedToLoad(error)
    }
}
