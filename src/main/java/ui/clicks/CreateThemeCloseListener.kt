/*
 * A click calls openPreview on the theme-creation activity. It does not finish that activity.
 */
package ui.clicks

import android.view.View
import com.belvarex.callthemes.dialer.phonecolor.ui.component.create_theme.CreateThemeActivity

class CreateThemeCloseListener(activity: CreateThemeActivity) : View.OnClickListener {
    val activity: CreateThemeActivity

    override fun onClick(view: View) {
        activity.openPreview()
    }

    init {
        this.activity = activity
    }
}
