/*
 * Shared click handler: kind 0 sends DTMF '1' through a CallActivity, and any other kind opens
 * SeeMoreAllItemActivity from a DIYFragment, passing KEY_INTENT_SEE_MORE_AVATAR.
 */
package app.listeners

import android.content.Intent
import android.view.View
import com.belvarex.callthemes.dialer.phonecolor.ui.component.call.CallActivity
import com.belvarex.callthemes.dialer.phonecolor.ui.component.choose_background.SeeMoreAllItemActivity
import app.diy.DIYFragment

class KeypadOneClickListener(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> (target as CallActivity).sendDtmfDigit('1')
            else -> {
                val fragment = target as DIYFragment
                val intent = Intent(fragment.context, SeeMoreAllItemActivity::class.java)
                intent.putExtra("KEY_INTENT_SEE_MORE", "KEY_INTENT_SEE_MORE_AVATAR")
                // The fragment must be attached here, because Fragment.startActivity throws
                // IllegalStateException otherwise.
                fragment.startActivity(intent)
            }
        }
    }
}
