package app.dialog

import adloader.AdLoader
import adunit.AdUnit2
import app.telecom.hide
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError

/**
 * On a load or show failure the ad container is hidden. On success the ad is shown in it, with the
 * shimmer frame as the loading view.
 */
class AdLoadCallback(val dialog: AdDialog) : adcallback.AdLoadCallback() {
    override fun onAdFailedToLoad(p0: LoadAdError) {
        dialog.binding.frAds.hide()
    }

    override fun onAdFailedToShow(p0: AdError) {
        dialog.binding.frAds.hide()
    }

    override fun onAdLoaded(p0: AdUnit2) {
        AdLoader
            .getInstance()
            .showAd(
                dialog.activity,
                p0,
                dialog.binding.frAds,
                dialog.binding.shimmerAds.frameLayout
            )
    }
}
