package app.listeners

import android.view.View
import com.belvarex.callthemes.dialer.phonecolor.ui.component.call.CallActivity
import com.belvarex.callthemes.dialer.phonecolor.ui.component.edge.DordaVoActivity

/**
 * kind 0 sends '#' to a CallActivity, others toggle edit mode on an DordaVoActivity (a third
 * kind was the Vungle SDK's own click handler, merged in; that SDK is not in the app); a target
 * that doesn't match kind throws on the cast.
 */
class SettingsClickListener(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> (target as CallActivity).sendDtmfDigit('#')
            else -> {
                val activity = target as DordaVoActivity
                // Toggle edit mode and update the header text and the adapter to match
                activity.isEditMode = !activity.isEditMode
                if (activity.isEditMode) {
                    activity.viewMainSetting.txtEdit.setText(activity.getString(2131951854))
                } else {
                    activity.viewMainSetting.txtEdit.setText(activity.getString(2131951880))
                }
                val adapter = activity.colorAdapter!!
                // Set before notifyDataSetChanged so rebound rows see the new mode.
                adapter.isRemoveVisible = activity.isEditMode
                adapter.notifyDataSetChanged()
            }
        }
    }
}
