package app.listeners

import android.view.View
import app.adapter.ColorAdapter
import app.telecom.ViewUtils
import com.applovin.impl.my
import com.belvarex.callthemes.dialer.phonecolor.ui.component.call.CallActivity

/**
 * kind 0 toggles the dialpad on a CallActivity; any other kind treats target as a
 * ColorAdapter.ViewHolder and reports its position. A mismatched target throws ClassCastException.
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
                    val animations = arrayOf<he.a_2>(
                        ef.b_2.l(activity.binding.dialpadWrapper, 1.0f),
                        ef.b_2.g(activity.binding.dialpadWrapper),
                        ef.b_2.g(activity.binding.dialpadClose)
                    )
                    val merged = ba.c_2.o(animations)
                    oe.f_2(merged, my()).a(ne.a_2())
                }
            }
            else -> {
                val holder = target as ColorAdapter.ViewHolder
                holder.listener.onItemClick(holder.adapterPosition)
            }
        }
    }
}
