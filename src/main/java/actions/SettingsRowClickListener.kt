/*
 * Maps a click on a permission settings dialog row to that row's action, chosen by the kind given
 * at construction.
 */
package actions

import android.view.View
import app.dialog.PermissionSettingsDialog

/**
 * Row listener of PermissionSettingsDialog; kind 2 is the write-settings row and runs
 * onFourthAction, doing nothing while it is null.
 */
class SettingsRowClickListener(
    private val dialog: PermissionSettingsDialog,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Any other kind falls through and the click does nothing.
        when (kind) {
            2 -> dialog.onFourthAction?.invoke()
        }
    }
}
