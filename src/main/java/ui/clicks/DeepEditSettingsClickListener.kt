/*
 * Action 0 hands the edited theme back to the caller and closes the deep-edit screen. Any other
 * action opens SettingActivity from a MainActivity host.
 */
package ui.clicks

import android.app.Activity
import android.content.Intent
import android.view.View
import com.belvarex.callthemes.dialer.phonecolor.ui.component.create_theme.DeepEditActivity
import com.belvarex.callthemes.dialer.phonecolor.ui.component.main.MainActivity
import com.belvarex.callthemes.dialer.phonecolor.ui.component.setting.SettingActivity
import ui.base.BaseActivity

class DeepEditSettingsClickListener(val host: BaseActivity<*>, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val activity = host as DeepEditActivity
                val returnIntent = Intent()
                returnIntent.putExtra("KEY_INTENT_THEME_APPLY_DTO", activity.themeApplyDto)
                // The caller reads the DTO under KEY_INTENT_THEME_APPLY_DTO.
                activity.setResult(Activity.RESULT_OK, returnIntent)
                // setResult has to come before finish, or the result data would not be delivered
                // with the finish.
                activity.finish()
            }
            else -> {
                // The host must be a MainActivity here, or the cast throws.
                val activity = host as MainActivity
                activity.startActivity(Intent(activity, SettingActivity::class.java))
            }
        }
    }
}
