/*
 * Click handler that returns the call screen from its dialpad to the caller details and call
 * controls.
 */
package app.listeners

import android.view.View
import com.belvarex.callthemes.dialer.phonecolor.ui.component.call.CallActivity

/**
 * Clicking only calls hideDialpad on the held CallActivity.
 */
class HideDialpadClickListener(private val activity: CallActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.hideDialpad()
    }
}
