/*
 * Kind 0 ends the call on a CallActivity, and any other kind runs a PermissionSettingsDialog's
 * second action, if set. A target that does not match kind throws on the cast.
 */
package app.listeners

import android.view.View
import app.dialog.PermissionSettingsDialog
import com.belvarex.callthemes.dialer.phonecolor.ui.component.call.CallActivity

class ConfirmClickListener(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> (target as CallActivity).endCall()
            else -> {
                val dialog = target as PermissionSettingsDialog
                dialog.onSecondAction?.invoke()
            }
        }
    }
}
