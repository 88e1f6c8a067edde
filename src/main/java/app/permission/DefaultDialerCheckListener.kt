/*
 * Toggle listener that asks the PermissionActivity for the default dialer role on any switch
 * change while the app lacks it. isChecked is never read.
 */
package app.permission

import android.widget.CompoundButton
import app.telecom.SystemUtils
import com.belvarex.callthemes.dialer.phonecolor.ui.component.permision.PermissionActivity

class DefaultDialerCheckListener(val activity: PermissionActivity) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (SystemUtils.isDefaultDialer(activity)) {
            return
        }
        return activity.requestDefaultDialer()
    }

}
