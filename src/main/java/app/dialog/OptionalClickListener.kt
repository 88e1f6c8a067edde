/*
 * Default-dialer row of PermissionSettingsDialog: runs onFirstAction if set and leaves the dialog
 * open.
 */
package app.dialog

import android.view.View

class OptionalClickListener(val dialog: PermissionSettingsDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.onFirstAction?.invoke()
    }
}
