package app.ui

import android.os.Handler
import android.os.Looper
import app.common.formatDuration
import app.tasks.EntryWriter
import com.belvarex.callthemes.dialer.phonecolor.R
import com.belvarex.callthemes.dialer.phonecolor.ui.component.call.CallActivity

/**
 * Treats target as a CallActivity after disconnect. Type 0 was material's SideSheetBehavior
 * settling runnable merged into this class; material runs its own, so that branch is gone.
 */
class UiTask(val target: Any, val type: Int) : Runnable {
    override fun run() {
        when (type) {
            else -> {
                val activity = target as CallActivity
                val binding = activity.binding
                // The title becomes the elapsed duration followed by the disconnected label in
                // parentheses.
                binding.callStatusLabel.setText(formatDuration(activity.elapsedMillis) + " (" + activity.getString(R.string.call_disconnected) + ")")
                // EntryWriter type 3 runs on the main thread 1.5 seconds later.
                Handler(Looper.getMainLooper()).postDelayed(EntryWriter(activity, 3), 1500)
            }
        }
    }
}
