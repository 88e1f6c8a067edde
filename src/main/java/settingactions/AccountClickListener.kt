/*
 * Each tap builds a new RatingDialog, owned by the settings screen, and shows it.
 */
package settingactions

import android.view.View
import com.belvarex.callthemes.dialer.phonecolor.ui.component.setting.RatingDialog
import com.belvarex.callthemes.dialer.phonecolor.ui.component.setting.SettingActivity

/** The rate-the-app row: opens the rating dialog. */
class AccountClickListener(private val activity: SettingActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        RatingDialog(activity).show()
    }
}
