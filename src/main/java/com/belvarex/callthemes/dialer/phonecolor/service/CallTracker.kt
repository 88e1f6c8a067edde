package com.belvarex.callthemes.dialer.phonecolor.service

import android.telecom.Call
import app.telecom.CallStateUtils

/**
 * The call the app is showing. CallService sets it when the system adds a call and clears it when
 * the call is removed; the call screen, its notification and their actions all act on it.
 */
object CallTracker {
    var currentCall: Call? = null

    /**
     * STATE_DISCONNECTED while there is no call.
     */
    val currentCallState: Int
        get() = CallStateUtils.getCallState(currentCall)
}
