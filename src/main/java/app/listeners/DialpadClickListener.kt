package app.listeners

import android.view.View
import app.adapter.ColorAdapter
import app.telecom.ViewUtils
import com.belvarex.callthemes.dialer.phonecolor.ui.component.call.CallActivity

/**
 * kind 0 toggles the dialpad on a CallActivity; any other kind treats target as a
 * ColorAdapter.ColorViewHolder and reports its position for removal. A mismatched target throws
 * ClassCastException.
 */
class DialpadClickListener(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val activity = target as CallActivity
                val dialpadWrapper: View = activity.binding.dialpadWrapper
                // A visible dialpad is hidden; otherwise caller details and both call-control
                // groups are hidden while the dialpad and its close button are shown.
                if (dialpadWrapper.visibility == View.VISIBLE) {
                    activity.hideDialpad()
                } else {
                    ViewUtils.show(activity.binding.dialpadWrapper)
                    ViewUtils.show(activity.binding.dialpadClose)
                    val views = arrayOf<View>(
                        activity.binding.callerAvatar,
                        activity.binding.callerNameLabel,
                        activity.binding.callerNumber,
                        activity.binding.callStatusLabel
                    )
                    for (view in views) {
                        ViewUtils.hide(view)
                    }
                    ViewUtils.hide(activity.binding.controlsSingleCall)
                    ViewUtils.hide(activity.binding.controlsTwoCalls)
                    // Run the dialpad animations together
                    // (the dialpad and its close button fade in)
                    for (view in arrayOf<View>(activity.binding.dialpadWrapper, activity.binding.dialpadClose)) {
                        view.alpha = 0f
                        view.animate().alpha(1.0f).start()
                    }
                }
            }
            else -> {
                val holder = target as ColorAdapter.ColorViewHolder
                holder.removeListener.onItemRemove(holder.adapterPosition)
            }
        }
    }
}
