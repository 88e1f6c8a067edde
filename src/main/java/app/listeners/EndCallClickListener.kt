/*
 * Ends the call on the given CallActivity whenever the bound view is clicked.
 */
package app.listeners

import android.view.View
import com.belvarex.callthemes.dialer.phonecolor.ui.component.call.CallActivity

class EndCallClickListener(private val activity: CallActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.endCall()
    }
}
