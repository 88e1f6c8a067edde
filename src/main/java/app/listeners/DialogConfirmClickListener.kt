package app.listeners

import android.view.View
import app.dialog.ConfirmDialog
import com.belvarex.callthemes.dialer.phonecolor.ui.component.call.CallActivity

/**
 * kind 0 sends DTMF '8'; any other kind expects a ConfirmDialog.
 */
class DialogConfirmClickListener(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> (target as CallActivity).sendDtmfDigit('8')
            else -> {
                val dialog = target as ConfirmDialog
                // The callback runs first, before the dialog is dismissed.
                dialog.onConfirm()
                dialog.dismiss()
            }
        }
    }
}
