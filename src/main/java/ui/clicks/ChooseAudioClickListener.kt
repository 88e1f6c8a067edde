/*
 * Opens ChooseAudioActivity from the theme-creation screen with a plain startActivity, so unlike
 * the deep-edit pickers no result comes back through a launcher.
 */
package ui.clicks

import android.content.Intent
import android.view.View
import com.belvarex.callthemes.dialer.phonecolor.ui.component.choose_ringtone.ChooseAudioActivity
import com.belvarex.callthemes.dialer.phonecolor.ui.component.create_theme.CreateThemeActivity

class ChooseAudioClickListener(activity: CreateThemeActivity) : View.OnClickListener {
    val activity: CreateThemeActivity

    override fun onClick(view: View) {
        activity.startActivity(Intent(activity, ChooseAudioActivity::class.java))
    }

    init {
        this.activity = activity
    }
}
