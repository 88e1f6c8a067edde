/*
 * Debounce base for LambdaClickListener. onClick casts itself to that class to reach the callback.
 */
package app.telecom

import android.os.SystemClock
import android.view.View

abstract class DebouncedClickListener : View.OnClickListener {
    var lastClickTime: Long = 0
    var clickTime: Long = 0

    // clicks within 300 ms of the previous one are ignored
    final override fun onClick(view: View?) {
        clickTime = SystemClock.elapsedRealtime()
        if (clickTime - lastClickTime > 300) {
            (this as LambdaClickListener).callback.invoke(view)
        }
        // Updated on ignored clicks too. For example, taps at 1000, 1200 and 1450 ms fire only the
        // first, since each gap is measured from the previous tap.
        lastClickTime = clickTime
    }
}
