/*
 * Handles a click for one of two activities chosen by type: 0 finishes the avatar editor, and any
 * other value requests storage permission when it is missing.
 */
package app.avatar

import android.view.View
import com.belvarex.callthemes.dialer.phonecolor.ui.component.create_theme.avatar.DeepEditAvatarActivity
import com.belvarex.callthemes.dialer.phonecolor.ui.component.permision.PermissionActivity
import app.telecom.SystemUtils
import ui.base.BaseActivity

class ClosingClickListener(
    private val owner: BaseActivity<*>,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            // The cast throws ClassCastException if the owner does not match the type.
            0 -> (owner as DeepEditAvatarActivity).finish()
            else -> {
                val activity = owner as PermissionActivity
                if (!SystemUtils.hasStoragePermission(activity)) {
                    activity.requestStoragePermission()
                }
            }
        }
    }
}
