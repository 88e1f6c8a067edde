/*
 * Moves the main pager to page 0 (screen theme) when the click interstitial fails to load, fails
 * to show or is dismissed, so the tab switch still happens without an ad.
 */
package com.belvarex.callthemes.dialer.phonecolor.ui.component.main

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import ads.AdManager
import callback.AdLoadCallback

class TabZeroAdCallback(private val activity: MainActivity) : AdLoadCallback() {

    override fun onAdFailedToLoad(error: LoadAdError) {
        activity.binding.viewPager.setCurrentItem(0)
    }

    override fun onAdFailedToShow(error: AdError) {
      activity.binding.viewPager.setCurrentItem(0)
    }

    /**
     * After a dismissal, the shown ad is dropped from AdManager and another is preloaded for the
     * next click.
     */
    override fun onAdDismissed() {
            activity.binding.viewPager.setCurrentItem(0)
            AdManager.clickInterstitialAd = null
            AdManager.preloadClickInterstitial(activity)
    }
}
