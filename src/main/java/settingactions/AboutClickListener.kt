/*
 * Builds a new dialog on every tap, reading the version name from the package manager at that
 * moment.
 */
package settingactions

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.belvarex.callthemes.dialer.phonecolor.R
import com.belvarex.callthemes.dialer.phonecolor.ui.component.setting.SettingActivity

/** Shows the app's name and version. */
class AboutClickListener(private val activity: SettingActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val version = activity.packageManager.getPackageInfo(activity.packageName, 0).versionName
        // setting_version is formatted with the version as its argument. The OK button has no
        // listener, so it only dismisses the dialog.
        AlertDialog.Builder(activity)
            .setTitle(R.string.app_name)
            .setMessage(activity.getString(R.string.setting_version, version))
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
