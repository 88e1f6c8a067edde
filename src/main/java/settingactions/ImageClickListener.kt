/*
 * finish() closes only Settings; the screen that opened it stays below and shows again.
 */
package settingactions

import android.view.View
import com.belvarex.callthemes.dialer.phonecolor.ui.component.setting.SettingActivity

/** The toolbar's back arrow: closes Settings. */
class ImageClickListener(private val activity: SettingActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
