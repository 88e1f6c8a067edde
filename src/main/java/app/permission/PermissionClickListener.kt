/*
 * Click handler that takes permissions in order: the default dialer role first, then storage
 * access, and calls u0_2.g(activity) once both are held.
 */
package app.permission

import android.view.View
import app.telecom.SystemUtils
import com.google.common.collect.u0_2
import com.belvarex.callthemes.dialer.phonecolor.ui.component.permision.PermissionActivity

class PermissionClickListener(val activity: PermissionActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (SystemUtils.isDefaultDialer(activity) && SystemUtils.hasStoragePermission(activity)) {
            return u0_2.g(activity)
        }

        // With neither permission held, this click requests only the dialer role. Storage is asked
        // for on a later click.
        if (!SystemUtils.isDefaultDialer(activity)) {
            return activity.requestDefaultDialer()
        }

        if (SystemUtils.hasStoragePermission(activity)) {
            return u0_2.g(activity)
        }

        return activity.requestStoragePermission()
    }

}
