package app.ui

import android.os.Handler
import android.os.Looper
import app.common.formatDuration
import app.tasks.EntryWriter
import com.google.android.material.sidesheet.SideSheetBehavior
import com.belvarex.callthemes.dialer.phonecolor.R
import com.belvarex.callthemes.dialer.phonecolor.ui.component.call.CallActivity

/**
 * Type 0 treats target as a SideSheetBehavior runnable, and any other type treats it as a
 * CallActivity after disconnect.
 */
class UiTask(val target: Any, val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val runnable = target as SideSheetBehavior.c_2
                runnable.b = false
                val behavior = runnable.`this$0`
                val dragHelper = behavior.i
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    runnable.a(runnable.a)
                } else if (behavior.h == 2) {
                    behavior.b(runnable.a)
                }
            }

            else -> {
                val activity = target as CallActivity
                val binding = activity.getBinding()
                // The title becomes the elapsed duration followed by the disconnected label in
                // parentheses.
                binding.textTitle.setText(formatDuration(activity.elapsedMillis) + " (" + activity.getString(R.string.call_disconnected) + ")")
                // EntryWriter type 3 runs on the main thread 1.5 seconds later.
                Handler(Looper.getMainLooper()).postDelayed(EntryWriter(activity, 3), 1500)
            }
        }
    }
}
