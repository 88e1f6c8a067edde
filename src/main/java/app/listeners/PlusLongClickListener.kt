/*
 * A long press sends DTMF '+'; returning true consumes the event, so no ordinary click fires
 * afterward.
 */
package app.listeners

import android.view.View
import com.belvarex.callthemes.dialer.phonecolor.ui.component.call.CallActivity

class PlusLongClickListener(private val activity: CallActivity) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        activity.sendDtmfDigit('+')
        return true
    }
}
