package app.listeners

import android.view.View
import com.belvarex.callthemes.dialer.phonecolor.ui.component.call.CallActivity
import com.belvarex.callthemes.dialer.phonecolor.ui.component.edge.DordaVoActivity
import com.vungle.ads.o0_2

/**
 * kind 0 sends '#' to a CallActivity, 1 toggles edit mode on an DordaVoActivity, others go to
 * o0_2.e; a target that doesn't match kind throws on the cast.
 */
class SettingsClickListener(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> (target as CallActivity).sendDtmfDigit('#')
            1 -> {
                val activity = target as DordaVoActivity
                // Toggle edit mode and update the header text and the adapter to match
                activity.isEditMode = !activity.isEditMode
                if (activity.isEditMode) {
                    activity.viewMainSetting.txtEdit.setText(activity.getString(2131951854))
                } else {
                    activity.viewMainSetting.txtEdit.setText(activity.getString(2131951880))
                }
                val adapter = activity.adapter!!
                // Set before notifyDataSetChanged so rebound rows see the new mode.
                adapter.isEditMode = activity.isEditMode
                adapter.notifyDataSetChanged()
            }
            else -> o0_2.e(target as o0_2, v)
        }
    }
}
