/*
 * Once the ad callback calls onNextAction, opens ApplyThemeActivity with the chosen theme as an
 * extra, then drops the used theme interstitial and preloads a new one.
 */
package app.screentheme.ads

import android.content.Intent
import app.model.ThemeApply
import com.belvarex.callthemes.dialer.phonecolor.ui.component.apply_theme.ApplyThemeActivity
import ads.AdManager
import callback.AdLoadCallback

class ApplyThemeClick(val fragment: ScreenThemeFragment, val themeDto: ThemeApply): AdLoadCallback() {

    override fun onNextAction() {
        val context = fragment.requireContext()
        val intent = Intent(context, ApplyThemeActivity::class.java).apply {
            putExtra("KEY_INTENT_THEME_APPLY_DTO", themeDto)
        }
        fragment.startActivity(intent)

        // Cleared before preloading so the used ad is not shown again.
        AdManager.themeInterstitialAd = null
        AdManager.preloadThemeInterstitial(fragment.requireActivity())
    }
}
