/*
 * Polls on the main looper, STEP_MS apart, until callbackReceived is set or the counted wait
 * reaches MAX_WAIT_MS, then calls loadAdsAndContinue.
 */
package splashflow

import android.os.Handler
import android.os.Looper
import com.belvarex.callthemes.dialer.phonecolor.ui.component.splash.SplashActivity

/**
 * Once consent is settled: waits until Remote Config has answered (SplashActivity.onComplete), at
 * most MAX_WAIT_MS, then lets the splash load its ads and go on.
 */
class NextScreenLauncher(val activity: SplashActivity) : Runnable {
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Counts scheduled delays, not wall time, so a busy main thread makes the real wait longer.
     */
    private var waitedMs = 0L

    fun start() {
        handler.post(this)
    }

    override fun run() {
        // A finishing splash ends the loop without posting again.
        if (activity.isFinishing) return
        // Example: with no callback, run posts itself 50 times (50 × 100 = 5000), and the 51st run
        // goes on.
        if (activity.callbackReceived || waitedMs >= MAX_WAIT_MS) {
            SplashActivity.loadAdsAndContinue(activity)
        } else {
            waitedMs += STEP_MS
            handler.postDelayed(this, STEP_MS)
        }
    }

    companion object {
        const val STEP_MS = 100L
        const val MAX_WAIT_MS = 5000L
    }
}
