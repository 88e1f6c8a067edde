/*
 * Handles the two call-notification action broadcasts against the call CallTracker holds; any
 * other action does nothing.
 */
package com.belvarex.callthemes.dialer.phonecolor.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telecom.VideoProfile
import com.belvarex.callthemes.dialer.phonecolor.service.CallTracker
import com.belvarex.callthemes.dialer.phonecolor.ui.component.call.CallActivity

/**
 * The call notification's buttons: accept answers the current call and brings up the call screen,
 * decline rejects it.
 */
class CallActionReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            "accept_call" -> {
                // The screen opens even when no call is tracked; only the answer needs a call, and
                // it answers audio only.
                context.startActivity(CallActivity.createIntent(context))
                CallTracker.currentCall?.answer(VideoProfile.STATE_AUDIO_ONLY)
            }
            "decline_call" -> CallTracker.currentCall?.reject(false, null)
        }
    }
}
