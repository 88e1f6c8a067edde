/*
 * Toggle listener that asks the PermissionActivity for storage access on any switch change while
 * SystemUtils.hasStoragePermission is false. isChecked is not read.
 */
package app.permission

import android.widget.CompoundButton
import app.telecom.SystemUtils
import com.belvarex.callthemes.dialer.phonecolor.ui.component.permision.PermissionActivity

class StoragePermissionCheckListener(val activity: PermissionActivity) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (SystemUtils.hasStoragePermission(activity)) {
            return
        }
        return activity.requestStoragePermission()
    }

}
