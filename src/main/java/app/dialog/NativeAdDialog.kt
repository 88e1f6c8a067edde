/*
 * Dialog that shows one native ad and then closes itself. setupViews builds an anonymous callback
 * and requests the ad through AdRequestManager. The request goes through NativeAdLoadListener,
 * with the frame layout as container and the shimmer frame as placeholder. Unlike AdDialog there
 * is no remote-config check, so each call of setupViews starts a request.
 */
package app.dialog

import adloader.AdLoader
import adloader.NativeAdLoadListener
import adrequest.AdRequestManager
import model.AdUnit2
import android.app.Activity
import android.os.Handler
import android.os.Looper
import app.binding.BaseFrameShimmerBinding
import app.telecom.hide
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import ui.base.BaseDialog

@Suppress("unused")
class NativeAdDialog(val activity: Activity) : BaseDialog<BaseFrameShimmerBinding>(activity) {

    override fun getLayoutId(): Int {
        return 2131558504
    }

    override fun setupViews() {
        val adLoader = AdLoader.getInstance()
        val container = binding.frameLayout
        val loading = binding.shimmerLoading.shimmerFrame
        // Either failure, loading or showing, hides the frame and closes the dialog, so an empty
        // dialog is not left open.
        val callback = object : callback.AdLoadCallback() {
            override fun onAdFailedToLoad(p0: LoadAdError) {
                binding.frameLayout.hide()
                dismiss()
            }

            override fun onAdFailedToShow(p0: AdError) {
                binding.frameLayout.hide()
                dismiss()
            }

            override fun onNativeLoaded(p0: AdUnit2) {
                AdLoader
                    .getInstance()
                    .populateNativeAd(
                        activity,
                        p0,
                        binding.frameLayout,
                        binding.shimmerLoading.shimmerFrame
                    )
                // Posts a task bound to this dialog to the main thread, 1000 ms after the ad is
                // shown: the dialog closes.
                Handler(Looper.getMainLooper()).postDelayed({ dismiss() }, 1000L)
            }
        }
        AdRequestManager.getInstance().load(
            activity,
            "ca-app-pub-0000000000000000/0000000002",
            NativeAdLoadListener(adLoader, callback, 2131558560, activity, container, loading)
        )
    }
}
