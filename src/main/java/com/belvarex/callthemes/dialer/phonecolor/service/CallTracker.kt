/*
 * Plain shared state with no locking. currentCallState always goes through CallStateUtils, which
 * also accepts a null call.
 */
package com.belvarex.callthemes.dialer.phonecolor.service

import android.telecom.Call
import app.telecom.CallStateUtils

/**
 * The call the app is showing. CallService sets it when the system adds a call and, when that call
 * is removed, falls back to another live call or clears it; the notification and its actions act
 * on it, and the call screen on the call it held when it opened.
 */
object CallTracker {
    /**
     * Null before the first call and again after the last one is removed.
     */
    var currentCall: Call? = null

    /**
     * STATE_DISCONNECTED while there is no call.
     */
    val currentCallState: Int
        get() = CallStateUtils.getCallState(currentCall)
}
