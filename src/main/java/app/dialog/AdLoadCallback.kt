/*
 * Ad callback for AdDialog: on a load or show failure it hides the dialog's button container, and
 * on a loaded native ad it fills that container, passing the shimmer layout along.
 */
package app.dialog

import adloader.AdLoader
import model.AdUnit2
import app.telecom.hide
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError

class AdLoadCallback(val dialog: AdDialog) : callback.AdLoadCallback() {
    override fun onAdFailedToLoad(p0: LoadAdError) {
        dialog.binding.buttonContainer.hide()
    }

    override fun onAdFailedToShow(p0: AdError) {
        dialog.binding.buttonContainer.hide()
    }

    /**
     * Reads the dialog's binding, which setupViews has already used when it created this callback.
     */
    override fun onNativeLoaded(p0: AdUnit2) {
        AdLoader
            .getInstance()
            .populateNativeAd(
                dialog.activity,
                p0,
                dialog.binding.buttonContainer,
                dialog.binding.shimmerAds.shimmerLayout
            )
    }
}
