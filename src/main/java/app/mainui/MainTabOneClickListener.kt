/*
 * Click handler that moves MainActivity's pager to page 1 unless it is already there. Afterwards
 * page 1 is set in every case and MainActivity.isLaunched becomes true, so later clicks can take
 * the ad path.
 */
package app.mainui

import ads.AdManager
import android.view.View
import app.binding.ActivityMainBinding
import com.belvarex.callthemes.dialer.phonecolor.ui.component.main.MainActivity
import com.belvarex.callthemes.dialer.phonecolor.ui.component.main.TabOneAdCallback
import adloader.AdLoader

class MainTabOneClickListener(private val activity: MainActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        if ((activity.binding as ActivityMainBinding).viewPager.currentItem != 1) {
            // On the first click isLaunched is false, so the page changes directly. After that a
            // loaded click interstitial is shown with TabOneAdCallback instead.
            if (MainActivity.isLaunched) {
                if (AdManager.clickInterstitialAd == null || !AdManager.clickInterstitialAd!!.isLoaded) {
                    (activity.binding as ActivityMainBinding).viewPager.setCurrentItem(1)
                } else {
                    AdLoader.getInstance().showInterstitial(activity,
                    AdManager.clickInterstitialAd!!, TabOneAdCallback(activity), false)
                }
            } else {
                (activity.binding as ActivityMainBinding).viewPager.setCurrentItem(1)
            }
            (activity.binding as ActivityMainBinding).viewPager.setCurrentItem(1)
            if (!MainActivity.isLaunched) {
                MainActivity.isLaunched = true
            }
        }
    }
}
