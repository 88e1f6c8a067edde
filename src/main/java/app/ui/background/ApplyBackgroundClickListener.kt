/*
 * Finishes the background editor with RESULT_OK and an intent that names the chosen background, so
 * the calling screen can load it.
 */
package app.ui.background

import android.app.Activity
import android.content.Intent
import android.view.View
import com.belvarex.callthemes.dialer.phonecolor.ui.component.create_theme.background.DeepEditBgrActivity

class ApplyBackgroundClickListener(private val activity: DeepEditBgrActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val resultIntent = Intent()
        // The type extra marks this result as a background; the path and name come from the
        // activity's current selection.
        resultIntent.putExtra(
            "TYPE_LOAD_THEME_ENTITY",
            "TYPE_LOAD_BACKGROUND"
        )
        resultIntent.putExtra("PATH_IMAGE_BACKGROUND", activity.selectedImage)
        resultIntent.putExtra("TYPE_BGR", activity.selectedImageName)

        activity.setResult(Activity.RESULT_OK, resultIntent)
        activity.finish()
    }
}
