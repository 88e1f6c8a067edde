/*
 * Kind 0 sends DTMF '5' to a CallActivity, and any other kind closes a PermissionSettingsDialog
 * without running its actions. A mismatched target throws.
 */
package app.listeners

import android.view.View
import app.dialog.PermissionSettingsDialog
import com.belvarex.callthemes.dialer.phonecolor.ui.component.call.CallActivity

class DismissClickListener(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> (target as CallActivity).sendDtmfDigit('5')
            else -> (target as PermissionSettingsDialog).dismiss()
        }
    }
}
