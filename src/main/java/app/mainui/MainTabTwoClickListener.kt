/*
 * Click handler that moves MainActivity's pager to page 2 when it is on another page. Unlike the
 * other tab listeners it never checks isLaunched: if the click interstitial exists and is loaded,
 * it is shown with TabTwoAdCallback; otherwise the page changes directly. Page 2 is then set in
 * every case, and isLaunched is set to true on the first click.
 */
package app.mainui

import ads.AdManager
import android.view.View
import app.binding.ActivityMainBinding
import com.belvarex.callthemes.dialer.phonecolor.ui.component.main.MainActivity
import com.belvarex.callthemes.dialer.phonecolor.ui.component.main.TabTwoAdCallback
import adloader.AdLoader

class MainTabTwoClickListener(private val activity: MainActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        if ((activity.binding as ActivityMainBinding).viewPager.currentItem != 2) {
            if (AdManager.clickInterstitialAd == null || !AdManager.clickInterstitialAd!!.isLoaded) {
                (activity.binding as ActivityMainBinding).viewPager.setCurrentItem(2)
            } else {
                with(AdLoader.getInstance()) {
                    showInterstitial(
                        activity,
                        AdManager.clickInterstitialAd!!,
                        TabTwoAdCallback(activity),
                        false
                    )
                }
            }
            (activity.binding as ActivityMainBinding).viewPager.setCurrentItem(2)
            if (!MainActivity.isLaunched) {
                MainActivity.isLaunched = true
            }
        }
    }
}
