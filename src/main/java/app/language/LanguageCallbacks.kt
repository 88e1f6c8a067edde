/*
 * Relays ad load outcomes to LanguageActivity: on success it shows the banner for the given unit,
 * and on failure it hides the shimmer placeholder if one exists.
 */
package app.language

import model.AdUnit2
import ads.AdStateListener
import app.telecom.ViewUtils
import com.belvarex.callthemes.dialer.phonecolor.ui.component.language.LanguageActivity

internal class LanguageCallbacks(
    private val activity: LanguageActivity,
    private val callback: AdUnit2?
) : AdStateListener {

    override fun onLoaded() {
        activity.loadBannerAd(callback)
    }

    override fun onFailed() {
        activity.shimmerContainer?.let { ViewUtils.hide(it) }
    }
}
