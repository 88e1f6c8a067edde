/*
 * Handles a click either as a keypad press or as the confirm button of a PromptDialog.
 */
package app.listeners

import android.view.View
import app.dialog.PromptDialog
import com.belvarex.callthemes.dialer.phonecolor.ui.component.call.CallActivity

/**
 * kind 0 sends DTMF '8'; any other kind expects a PromptDialog.
 */
class DialogConfirmClickListener(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> (target as CallActivity).sendDtmfDigit('8')
            else -> {
                val dialog = target as PromptDialog
                // The callback runs before dismiss(), so if the callback throws, the dialog stays
                // open.
                dialog.callback.invoke()
                dialog.dismiss()
            }
        }
    }
}
