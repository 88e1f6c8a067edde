/*
 * Sends DTMF digit '9' through the CallActivity each time the bound view is clicked.
 */
package app.listeners

import android.view.View
import com.belvarex.callthemes.dialer.phonecolor.ui.component.call.CallActivity

class KeypadNineClickListener(private val activity: CallActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.sendDtmfDigit('9')
    }
}
