/*
 * Click handler whose mode picks the target: mode 1 toggles hold on a CallActivity's call and
 * updates its hold button; any other mode casts the target to DIYFragment, sets requestMode to 2
 * and opens the image picker.
 */
package app.callhold

import android.telecom.Call
import android.view.View
import app.diy.DIYFragment
import app.telecom.CallStateUtils
import com.belvarex.callthemes.dialer.phonecolor.ui.component.call.CallActivity

class HoldToggleListener(private val target: Any, private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            1 -> {
                val activity = target as CallActivity
                val m = CallStateUtils.getCallState(activity.call)
                if (m == Call.STATE_HOLDING) {
                    activity.call?.unhold()
                } else {
                    activity.call?.hold()
                }
                // True when hold was just requested; the icon and description follow this at once,
                // not the call's later state.
                val newS = m != Call.STATE_HOLDING
                activity.binding.holdButton.setImageResource(if (newS) 2131231074 else 2131231070)
                activity.binding.holdButton.contentDescription = activity.getString(if (newS) 2131952172 else 2131951979)
            }
            else -> {
                val fragment = target as DIYFragment
                fragment.requestMode = 2
                fragment.openImagePicker()
            }
        }
    }
}
