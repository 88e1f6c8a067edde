/*
 * finish() removes the preview from the task, so the screen that started it, if still there, shows
 * again.
 */
package preview

import android.view.View
import com.belvarex.callthemes.dialer.phonecolor.ui.component.preview_theme.PreviewThemeActivity

/**
 * The preview's back button closes the preview.
 */
class PreviewClickListener(val activity: PreviewThemeActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.finish()
    }
}
