/*
 * Detects when the system marks this process as not responding and records the main thread's stack
 * as a report. checkProcessError reads the error states from ActivityManager and keeps those
 * marked NOT_RESPONDING for this process's uid. For each, it turns the main looper thread's frames
 * into a JSON array string. It saves an InstrumentReport only when that string differs from
 * lastStack and the thread passes InstrumentUtils.isSdkThread. lastStack is shared across calls,
 * so the same frozen stack seen on repeated checks is saved once.
 */
package app.anr

import android.app.ActivityManager
import android.os.Looper
import androidx.annotation.RestrictTo
import androidx.annotation.VisibleForTesting
import com.facebook.appevents.n_2
import crashguard.CrashGuard
import instrument.InstrumentReport
import instrument.InstrumentUtils
import org.json.JSONArray
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object AnrReporter {
    /**
     * Read once when the object is first loaded, then compared with each error state's uid so only
     * this process's entries count.
     */
    @JvmField
    val uid = android.os.Process.myUid()

    @JvmField
    val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()

    @JvmField
    var lastStack: String = ""

    @JvmField
    val worker = n_2(1)

    /**
     * Saves a report for an ANR of this process when the main thread's
     * stack differs from the last one reported and belongs to the SDK.
     */
    @VisibleForTesting
    @JvmStatic
    fun checkProcessError(activityManager: ActivityManager?) {
        if (CrashGuard.isCrashing(AnrReporter::class.java)) {
            return
        }
        try {
            // A null activityManager throws here, and the catch below hands the error to
            // CrashGuard instead of letting it reach the caller.
            val errorStates = activityManager!!.processesInErrorState
            if (errorStates != null) {
                for (info in errorStates) {
                    if (info.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING && info.uid == uid) {
                        val thread = Looper.getMainLooper().thread
                        val stackTrace = thread.stackTrace
                        val array = JSONArray()
                        for (element in stackTrace) {
                            array.put(element.toString())
                        }
                        val stack = array.toString()
                        // Example: two checks during one freeze build the same stack string, so
                        // the second is skipped; a stack from a non-SDK thread is never saved.
                        if (stack != lastStack && InstrumentUtils.isSdkThread(thread)) {
                            lastStack = stack
                            InstrumentReport(info.shortMsg, stack).save()
                        }
                    }
                }
            }
        } catch (t: Throwable) {
            CrashGuard.handle(AnrReporter::class.java, t)
        }
    }
}
