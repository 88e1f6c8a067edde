/*
 * Evaluates left to right and stops at the first false: a finishing activity skips both calls, and
 * s0_2.c runs before AdManager.canRequestAds.
 */
package util

import ads.AdManager
import android.app.Activity
import com.google.common.collect.s0_2

/**
 * Whether an ad may be requested for this screen: a network, and consent that allows ads.
 */
object AdEligibility {
    @JvmStatic
    fun canLoadAds(activity: Activity): Boolean =
        !activity.isFinishing && s0_2.c(activity) && AdManager.canRequestAds(activity)
}
