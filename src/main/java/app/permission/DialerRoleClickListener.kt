/*
 * Click listener that asks the PermissionActivity for the default dialer role, and does nothing
 * once the app already holds it.
 */
package app.permission

import android.view.View
import app.telecom.SystemUtils
import com.belvarex.callthemes.dialer.phonecolor.ui.component.permision.PermissionActivity

class DialerRoleClickListener(val activity: PermissionActivity) : View.OnClickListener {


    override fun onClick(v: View?) {
        if (SystemUtils.isDefaultDialer(activity)) {
            return
        }
        return activity.requestDefaultDialer()
    }

}
