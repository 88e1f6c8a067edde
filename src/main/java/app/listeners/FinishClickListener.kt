package app.listeners

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.belvarex.callthemes.dialer.phonecolor.ui.component.call.CallActivity
import com.belvarex.callthemes.dialer.phonecolor.ui.component.edge.DordaVoActivity

/**
 * kind 0 sends DTMF '*' to a CallActivity; any other kind finishes an DordaVoActivity. A
 * mismatched activity throws.
 */
class FinishClickListener(
    private val activity: AppCompatActivity,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> (activity as CallActivity).sendDtmfDigit('*')
            else -> (activity as DordaVoActivity).finish()
        }
    }
}
