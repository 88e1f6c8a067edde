/*
 * Dialog that shows a native ad above a two-button bar. setupViews requests the ad only when
 * s0_2.c(activity) and the remote native-exit flag both pass. It hands the button container and
 * shimmer placeholder to NativeAdLoadListener, with AdLoadCallback hiding the container on
 * failure; otherwise the container is emptied.
 */
package app.dialog

import adloader.AdLoader
import adloader.NativeAdLoadListener
import adrequest.AdRequestManager
import ads.RemoteAdConfig
import android.app.Activity
import app.binding.ShimmerButtonBarBinding
import com.google.common.collect.s0_2
import ui.base.BaseDialog

@Suppress("unused")
class AdDialog(
    val activity: Activity,
    val onDismiss: () -> Unit
) : BaseDialog<ShimmerButtonBarBinding>(activity) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun getLayoutId(): Int {
        return 2131558501
    }

    override fun setupViews() {
        if (s0_2.c(activity) && RemoteAdConfig.isNativeExitEnabled()) {
            val adLoader = AdLoader.getInstance()
            val container = binding.buttonContainer
            val loading = binding.shimmerAds.shimmerLayout
            val callback = AdLoadCallback(this)
            AdRequestManager.getInstance().load(
                activity,
                "ca-app-pub-0000000000000000/0000000001",
                NativeAdLoadListener(adLoader, callback, 2131558702, activity, container, loading)
            )
        } else {
            // Without an ad request, the container keeps none of its child views.
            binding.buttonContainer.removeAllViews()
        }
    }

    override fun setupData() {
        // The primary button closes without calling onDismiss; only the secondary button runs it,
        // through ConfirmClickListener.
        binding.buttonBarPrimaryButton.setOnClickListener { dismiss() }
        binding.buttonBarSecondaryButton.setOnClickListener(ConfirmClickListener(this))
    }
}
