/*
 * Returns the chosen avatar to the caller: the result intent marks the load type as avatar and
 * carries the selected path, then the activity sets RESULT_OK and closes.
 */
package app.avatar

import android.app.Activity
import android.content.Intent
import android.view.View
import com.belvarex.callthemes.dialer.phonecolor.ui.component.create_theme.avatar.DeepEditAvatarActivity

class AvatarConfirmClickListener(
	private val activity: DeepEditAvatarActivity,
) : View.OnClickListener {

	override fun onClick(v: View?) {
		val resultIntent = Intent()
		resultIntent.putExtra("TYPE_LOAD_THEME_ENTITY", "TYPE_LOAD_AVATAR")
		resultIntent.putExtra("PATH_IMAGE_PICKED_AVATAR", activity.selectedAvatarPath)
		activity.setResult(Activity.RESULT_OK, resultIntent)
		activity.finish()
	}
}
