/*
 * Bridges an ad callback to the next screen for one chosen photo. Once the ad flow ends, it hands
 * the PhotoModel to CreateThemeActivity.
 */
package app.diy

import android.content.Intent
import callback.AdLoadCallback
import com.belvarex.callthemes.dialer.phonecolor.data.dto.PhotoModel
import com.belvarex.callthemes.dialer.phonecolor.ui.component.create_theme.CreateThemeActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError

/**
 * Whatever happens to the interstitial, the background opens in CreateThemeActivity.
 */
class BackgroundAdCallback(private val fragment: DIYFragment, private val photo: PhotoModel) : AdLoadCallback() {

    override fun onAdFailedToLoad(error: LoadAdError) = openCreateTheme()

    override fun onAdFailedToShow(error: AdError) = openCreateTheme()

    override fun onAdDismissed() = openCreateTheme()

    private fun openCreateTheme() {
        // The extras carry a mode string and the photo. PhotoModel must be Parcelable or
        // Serializable for this putExtra call to compile.
        Intent(fragment.context, CreateThemeActivity::class.java).apply {
            putExtra("KEY_INTENT_SEE_MORE", "KEY_INTENT_SEE_MORE_BGR")
            putExtra("KEY_INTENT_PATH_BGR", photo)
            fragment.startActivity(this)
        }
    }
}
