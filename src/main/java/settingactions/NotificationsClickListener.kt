/*
 * Sends the user to the system screen for this app's notifications.
 */
package settingactions

import android.content.Intent
import android.provider.Settings
import android.view.View
import com.belvarex.callthemes.dialer.phonecolor.ui.component.setting.SettingActivity

/** Opens the system's notification settings of this app (the call notification lives there). */
class NotificationsClickListener(private val activity: SettingActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
        // EXTRA_APP_PACKAGE names whose settings open. This action exists only from API level 26.
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
        activity.startActivity(intent)
    }
}
