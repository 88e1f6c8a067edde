/*
 * Click handler that opens the full list screen with the icon-call mode string. It ignores the
 * clicked view, so one instance can serve several views.
 */
package app.diy

import android.content.Intent
import android.view.View
import com.belvarex.callthemes.dialer.phonecolor.ui.component.choose_background.SeeMoreAllItemActivity

/**
 * Opens SeeMoreAllItemActivity on every icon pair.
 */
class SeeMoreIconCallListener(private val fragment: DIYFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val intent = Intent(fragment.context, SeeMoreAllItemActivity::class.java)
        intent.putExtra("KEY_INTENT_SEE_MORE", "KEY_INTENT_SEE_MORE_ICON_CALL")
        fragment.startActivity(intent)
    }
}
