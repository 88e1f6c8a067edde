/*
 * A click handler for ApplyThemeActivity chosen by an action code; any other code does nothing.
 */
package app.base

import android.view.View
import com.belvarex.callthemes.dialer.phonecolor.ui.component.apply_theme.ApplyThemeActivity

/**
 * Action 0 is the back button of ApplyThemeActivity: it closes the screen.
 */
class FullScreenClickListener(val activity: ApplyThemeActivity, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> activity.finish()
        }
    }
}
