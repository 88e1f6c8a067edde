/*
 * Switches the avatar screen in and out of selection mode, keeping the activity flag, the
 * adapter's selection mode and the label text in step.
 */
package app.avatar

import android.view.View
import com.belvarex.callthemes.dialer.phonecolor.R
import com.belvarex.callthemes.dialer.phonecolor.ui.component.create_theme.avatar.DeepEditAvatarActivity

class AvatarToggleClickListener(
    private val activity: DeepEditAvatarActivity,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.hasPendingChanges = !activity.hasPendingChanges

        activity.userAvatarAdapter.selectionMode = activity.hasPendingChanges
        activity.userAvatarAdapter.notifyDataSetChanged()

        // While selection mode is on the label reads delete, and otherwise it reads manage.
        if (activity.hasPendingChanges) {
            activity.binding.labelText.text = activity.getString(R.string.delete)
        } else {
            activity.binding.labelText.text = activity.getString(R.string.manage)
        }
    }
}
