/*
 * Click handler whose kind decides the target: kind 0 sends DTMF '3' through a CallActivity, and
 * any other kind runs a PermissionSettingsDialog's third action, if one is set.
 */
package app.listeners

import android.view.View
import app.dialog.PermissionSettingsDialog
import com.belvarex.callthemes.dialer.phonecolor.ui.component.call.CallActivity

class CancelClickListener(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> (target as CallActivity).sendDtmfDigit('3')
            else -> {
                val dialog = target as PermissionSettingsDialog
                dialog.onThirdAction?.invoke()
            }
        }
    }
}
