/*
 * Starts LanguageActivity on top of Settings. The SCREEN_SETTING extra is all it is told about
 * which mode to use, and Settings stays below it on the back stack.
 */
package settingactions

import android.content.Intent
import android.view.View
import com.belvarex.callthemes.dialer.phonecolor.ui.component.language.LanguageActivity
import com.belvarex.callthemes.dialer.phonecolor.ui.component.setting.SettingActivity

/** Opens the language list in its settings mode (SCREEN_SETTING: no ad, back to the app). */
class LanguageClickListener(private val activity: SettingActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val intent = Intent(activity, LanguageActivity::class.java)
        intent.putExtra("SCREEN_SETTING", true)
        activity.startActivity(intent)
    }
}
