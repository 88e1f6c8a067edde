/*
 * Helpers for reading the state of a Telecom Call.
 */
package app.telecom

import android.os.Build
import android.telecom.Call
import androidx.annotation.RequiresApi

object CallStateUtils {

    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.M)
    fun getCallState(call: Call?): Int {
        return call?.let {
            // On API 31 exactly, the state comes from Call.Details. Other levels read Call.state,
            // and a null call counts as disconnected.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.S) {
                it.details.state
            } else {
                it.state
            }
        } ?: Call.STATE_DISCONNECTED
    }

    /**
     * Outgoing-call states reached before the call becomes active.
     */
    @JvmField
    @RequiresApi(Build.VERSION_CODES.M)
    val callStates = arrayOf(Call.STATE_CONNECTING, Call.STATE_DIALING, Call.STATE_SELECT_PHONE_ACCOUNT)
}
