/*
 * Closes the background editor without calling setResult, so the caller receives RESULT_CANCELED.
 */
package app.ui.background

import android.view.View
import com.belvarex.callthemes.dialer.phonecolor.ui.component.create_theme.background.DeepEditBgrActivity

class CloseClickListener(private val activity: DeepEditBgrActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
