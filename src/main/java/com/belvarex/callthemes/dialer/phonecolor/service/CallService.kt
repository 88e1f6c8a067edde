/*
 * Follows the calls the system hands the app. Each added call becomes CallTracker's current call,
 * gets a state callback that refreshes the notification, and opens CallActivity. A removed call is
 * unhooked and, if it was current, replaced by another call or the notification is cancelled.
 */
package com.belvarex.callthemes.dialer.phonecolor.service

import android.telecom.Call
import android.telecom.InCallService
import app.callnotify.CallNotifier
import com.belvarex.callthemes.dialer.phonecolor.ui.component.call.CallActivity

/**
 * The system binds this service while the app is the default dialer. Each call it reports is shown
 * through the call notification and CallActivity, in the applied theme.
 */
class CallService : InCallService() {
    private val callNotifier by lazy { CallNotifier(this) }

    /**
     * Keeps the notification's text and buttons in step with the call's state.
     */
    private val callCallback = object : Call.Callback() {
        override fun onStateChanged(call: Call, state: Int) {
            // A disconnecting call is left to onCallRemoved, which replaces or cancels the
            // notification.
            if (state != Call.STATE_DISCONNECTED) {
                callNotifier.showCallNotification(false, call)
            }
        }
    }

    override fun onCallAdded(call: Call) {
        super.onCallAdded(call)
        // Set before CallActivity starts because the screen reads CallTracker.currentCall during
        // setup; a newer call replaces an older one here.
        CallTracker.currentCall = call
        call.registerCallback(callCallback)
        callNotifier.showCallNotification(false, call)
        startActivity(CallActivity.createIntent(this))
    }

    override fun onCallRemoved(call: Call) {
        super.onCallRemoved(call)
        call.unregisterCallback(callCallback)
        // The tracked call ending leaves another live call, if any, tracked and in the notification.
        if (CallTracker.currentCall == call) {
            CallTracker.currentCall = calls.lastOrNull { it != call }
            CallTracker.currentCall?.let { callNotifier.showCallNotification(false, it) }
                ?: callNotifier.cancelCallNotification()
        }
    }
}
