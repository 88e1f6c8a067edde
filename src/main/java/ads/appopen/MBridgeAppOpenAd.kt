/*
 * Shows a loaded splash ad by adding a new RelativeLayout on top of the activity's content view
 * and passing it, with the bid token, to the holder's splash handler. It uses the adHolder and
 * activity inherited from BaseAppOpenAdRenderer.
 */
package ads.appopen

import android.content.Context
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAd
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration
import renderer.BaseAppOpenAdRenderer

class MBridgeAppOpenAd(
    configuration: MediationAppOpenAdConfiguration,
    callback: MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback>
) : BaseAppOpenAdRenderer(configuration, callback) {
    /**
     * Must be assigned before showAd reads it, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bidToken: String
    override fun showAd(context: Context) {
        // When no ad is held, nothing is added to the screen.
        adHolder?.let { splashAdHolder ->
            // The splash ad is shown in a container added on top of the activity's content
            val container = RelativeLayout(activity)
            activity.window.decorView.findViewById<ViewGroup>(android.R.id.content).addView(container)
            splashAdHolder.splashHandler?.show(container, bidToken)
        }
    }
}
