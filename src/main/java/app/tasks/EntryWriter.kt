/*
 * Runnable that acts on target according to type; only type 3 does anything, casting target to
 * CallActivity and finishing it.
 */
package app.tasks

import com.belvarex.callthemes.dialer.phonecolor.ui.component.call.CallActivity

/**
 * Type 3 closes the call screen; UiTask posts it once the disconnected state has been shown.
 */
class EntryWriter(val target: Any, val type: Int) : Runnable {
    override fun run() {
        when (type) {
            3 -> (target as CallActivity).finish()
        }
    }
}
