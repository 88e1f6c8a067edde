/*
 * Click handler that moves MainActivity's pager to page 0 unless it is already there. Afterwards
 * page 0 is set in every case and MainActivity.isLaunched becomes true.
 */
package app.mainui

import ads.AdManager
import android.view.View
import app.binding.ActivityMainBinding
import com.belvarex.callthemes.dialer.phonecolor.ui.component.main.MainActivity
import com.belvarex.callthemes.dialer.phonecolor.ui.component.main.TabZeroAdCallback
import adloader.AdLoader

class MainTabZeroClickListener(private val activity: MainActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        if ((activity.binding as ActivityMainBinding).viewPager.currentItem != 0) {
            // On the first click isLaunched is false, so no interstitial is shown even when one is
            // loaded. Later clicks show a loaded click interstitial with TabZeroAdCallback.
            if (MainActivity.isLaunched) {
                if (AdManager.clickInterstitialAd == null || !AdManager.clickInterstitialAd!!.isLoaded) {
                    (activity.binding as ActivityMainBinding).viewPager.setCurrentItem(0)
                } else {
                    AdLoader.getInstance().showInterstitial(activity,
                    AdManager.clickInterstitialAd!!, TabZeroAdCallback(activity), false)
                }
            } else {
                    (activity.binding as ActivityMainBinding).viewPager.setCurrentItem(0)
            }
            (activity.binding as ActivityMainBinding).viewPager.setCurrentItem(0)
            if (!MainActivity.isLaunched) {
                MainActivity.isLaunched = true
            }
        }
    }
}
