/*
 * Splash exit callback. finish() makes isFinishing true, so a second completion, such as a timeout
 * after a failure, returns early and does not run u0_2.f again.
 */
package splashflow

import callback.AdLoadCallback
import com.belvarex.callthemes.dialer.phonecolor.ui.component.splash.SplashActivity
import com.google.common.collect.u0_2

/**
 * End of the splash interstitial (shown, failed or timed out): opens the next screen and closes
 * the splash.
 */
class LoadCompletion(val activity: SplashActivity) : AdLoadCallback() {
    override fun onNextAction() {
        if (activity.isFinishing) return
        u0_2.f(activity, null)
        activity.finish()
    }
}
