/*
 * One listener serves two screens, chosen by action. 0 finishes a DeepEditActivity host. Any other
 * value moves a MainActivity host's view pager to page 3, first offering the click interstitial
 * once MainActivity.isLaunched is set. The host must match the action, otherwise the cast throws
 * ClassCastException.
 */
package ui.clicks

import ads.AdManager
import android.view.View
import com.belvarex.callthemes.dialer.phonecolor.ui.component.create_theme.DeepEditActivity
import com.belvarex.callthemes.dialer.phonecolor.ui.component.main.MainActivity
import com.belvarex.callthemes.dialer.phonecolor.ui.component.main.TabThreeAdCallback
import app.binding.ActivityMainBinding
import ui.base.BaseActivity

class DeepEditMainClickListener(val host: BaseActivity<*>, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val activity = host as DeepEditActivity
                activity.finish()
            }
            else -> {
                val activity = host as MainActivity
                // Clicks while page 3 is already showing do nothing.
                if ((activity.binding as ActivityMainBinding).viewPager.getCurrentItem() != 3) {
                    if (MainActivity.isLaunched) {
                        val interstitial = AdManager.clickInterstitialAd
                        // Without a loaded interstitial the pager switches directly.
                        if (interstitial != null && interstitial.isLoaded()) {
                            AdManager.showInterstitial(
                                activity,
                                AdManager.clickInterstitialAd,
                                TabThreeAdCallback(activity),false
                            )
                        } else {
                            (activity.binding as ActivityMainBinding).viewPager.setCurrentItem(3)
                        }
                    } else {
                        (activity.binding as ActivityMainBinding).viewPager.setCurrentItem(3)
                    }
                    (activity.binding as ActivityMainBinding).viewPager.setCurrentItem(3)
                    // The first click that leaves page 3 skips the ad and sets the flag, so later
                    // clicks can show it.
                    if (!MainActivity.isLaunched) {
                        MainActivity.isLaunched = true
                    }
                }
            }
        }
    }
}
