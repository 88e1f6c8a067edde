/*
 * Builds the call screen from the applied theme and binds it to the call CallTracker holds at
 * setup. Each state change redraws it through callCallback: ringing shows accept and decline,
 * other states show the in-call controls, an active call starts a one-second ticker, and a
 * disconnect stops everything and posts the close. The buttons lead to answer, endCall, hold, the
 * dialpad and DTMF digits, and onDestroy drops pending posts, the callback and the player.
 */
package com.belvarex.callthemes.dialer.phonecolor.ui.component.call

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.telecom.Call
import android.telecom.VideoProfile
import app.binding.CallScreenBinding
import app.callhold.HoldToggleListener
import app.common.AppPreferences
import app.common.formatDuration
import app.listeners.CancelClickListener
import app.listeners.ConfirmClickListener
import app.listeners.DialogConfirmClickListener
import app.listeners.DialpadClickListener
import app.listeners.DismissClickListener
import app.listeners.EndCallClickListener
import app.listeners.FinishClickListener
import app.listeners.HideDialpadClickListener
import app.listeners.KeypadNineClickListener
import app.listeners.KeypadOneClickListener
import app.listeners.KeypadSixClickListener
import app.listeners.KeypadZeroClickListener
import app.listeners.PlayerStateListener
import app.listeners.PlusLongClickListener
import app.listeners.SettingsClickListener
import app.model.ThemeApply
import app.telecom.CallStateUtils
import app.telecom.ViewUtils
import app.ui.UiTask
import com.belvarex.callthemes.dialer.phonecolor.R
import com.belvarex.callthemes.dialer.phonecolor.service.CallTracker
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import ui.base.BaseActivity

/**
 * The call screen CallService opens for each call: the applied theme (video or photo background,
 * avatar, accept and decline icons), the caller, the call state, and answer, decline, end, hold and
 * the dialpad. It acts on the call CallTracker held when it opened and closes after that call is
 * disconnected.
 */
class CallActivity : BaseActivity<CallScreenBinding>() {
    /**
     * Plays a video theme's background; null for photo themes.
     */
    var player: ExoPlayer? = null

    /**
     * Time since the call became active, counted in whole seconds.
     */
    var elapsedMillis = 0

    /**
     * Main-looper handler for the ticker and the close task, so both run on the UI thread and
     * onDestroy can remove them together.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Captured once in setupViews; later changes to CallTracker do not move this screen to another
     * call.
     */
    var call: Call? = null

    /**
     * Redraws from the held call's state, read afresh, and ignores the callback's arguments.
     */
    private val callCallback = object : Call.Callback() {
        override fun onStateChanged(call: Call, state: Int) {
            showCallState()
        }
    }

    /**
     * Adds 1000 to elapsedMillis, shows it through formatDuration and reposts itself one second
     * later, until the disconnect branch or onDestroy removes it. After the first active state the
     * value is 1000 at one second and 2000 at two.
     */
    private val durationTicker = object : Runnable {
        override fun run() {
            elapsedMillis += 1000
            binding.callStatusLabel.text = formatDuration(elapsedMillis)
            handler.postDelayed(this, 1000)
        }
    }
    /**
     * Stops a second ticker from starting when the call goes active again, for example after a
     * hold; the count keeps running through the hold.
     */
    private var durationStarted = false

    override fun getLayoutId(): Int = R.layout.activity_call

    override fun setupViews() {
        showTheme(AppPreferences.instance.themeApplied)
        call = CallTracker.currentCall
        // Registered before the first showCallState, so no state change between now and the first
        // draw is missed.
        call?.registerCallback(callCallback)
        // A call with no handle (hidden number) shows the fallback text, as in the notification.
        val number = try {
            // A null call also lands in the catch, because !! throws NullPointerException, so the
            // fallback text shows instead of a crash.
            call!!.details.handle.schemeSpecificPart
        } catch (e: NullPointerException) {
            getString(R.string.unknown_caller)
        }
        val name = call?.details?.callerDisplayName
        // An empty or missing display name falls back to the number, so a caller without a name
        // shows the number twice.
        binding.callerNameLabel.text = if (name.isNullOrEmpty()) number else name
        binding.callerNumber.text = number
        // The dialpad starts closed; showCallState then chooses the incoming or ongoing controls
        // for the current state.
        hideDialpad()
        showCallState()
    }

    override fun setupListeners() {
        binding.callAccept.setOnClickListener {
            call?.answer(VideoProfile.STATE_AUDIO_ONLY)
        }
        binding.callDecline.setOnClickListener(ConfirmClickListener(this, 0))
        binding.callEnd.setOnClickListener(EndCallClickListener(this))
        binding.holdButton.setOnClickListener(HoldToggleListener(this, 1))
        binding.callDialpad.setOnClickListener(DialpadClickListener(this, 0))
        binding.dialpadClose.setOnClickListener(HideDialpadClickListener(this))
        // The keys in dialpad_round's order: 0 to 9, then * and #; a long press on 0 sends +.
        val dialpad = binding.dialpadRound
        dialpad.itemOne.setOnClickListener(KeypadZeroClickListener(this, 0))
        dialpad.itemOne.setOnLongClickListener(PlusLongClickListener(this))
        dialpad.itemTwo.setOnClickListener(KeypadOneClickListener(this, 0))
        dialpad.itemThree.setOnClickListener { sendDtmfDigit('2') }
        dialpad.itemFour.setOnClickListener(CancelClickListener(this, 0))
        dialpad.itemFive.setOnClickListener { sendDtmfDigit('4') }
        dialpad.itemSix.setOnClickListener(DismissClickListener(this, 0))
        dialpad.itemSeven.setOnClickListener(KeypadSixClickListener(this))
        dialpad.itemEight.setOnClickListener { sendDtmfDigit('7') }
        dialpad.itemNine.setOnClickListener(DialogConfirmClickListener(this, 0))
        dialpad.itemTen.setOnClickListener(KeypadNineClickListener(this))
        dialpad.itemEleven.setOnClickListener(FinishClickListener(this, 0))
        dialpad.itemImage.setOnClickListener(SettingsClickListener(this, 0))
    }

    private fun showTheme(theme: ThemeApply) {
        // Video and photo themes both use pathThemePhoto; only one of playerView and
        // callBackground is visible.
        if (theme.isTypeVideo) {
            ViewUtils.show(binding.playerView)
            ViewUtils.hide(binding.callBackground)
            // For video themes, pathThemePhoto carries the video URI. The video plays muted so
            // that it does not cover the call.
            player = ExoPlayer.Builder(this).build().apply {
                binding.playerView.player = this
                addListener(PlayerStateListener(this@CallActivity))
                setMediaItem(MediaItem.fromUri(Uri.parse(theme.pathThemePhoto.orEmpty())))
                volume = 0f
                prepare()
                playWhenReady = true
            }
        } else {
            ViewUtils.hide(binding.playerView)
            ViewUtils.show(binding.callBackground)
            Glide.with(this).load(theme.pathThemePhoto)
                .placeholder(R.drawable.img_placeholder_theme)
                .into(binding.callBackground)
        }
        // The avatar and the call icons load the same way, each with its own bundled placeholder
        // shown while the theme image loads.
        Glide.with(this).load(theme.pathThemeAvatar)
            .placeholder(R.drawable.ic_avatar_default)
            .into(binding.callerAvatar)
        Glide.with(this).load(theme.pathIconCallAccept)
            .placeholder(R.drawable.ic_accept_call)
            .into(binding.callAccept)
        Glide.with(this).load(theme.pathIconCallDecline)
            .placeholder(R.drawable.ic_reject_call)
            .into(binding.callDecline)
    }

    /**
     * Ringing shows accept and decline; dialing, active and held calls show the in-call controls.
     * A disconnected call shows its state through UiTask, which then closes the screen.
     */
    private fun showCallState() {
        val state = CallStateUtils.getCallState(call)
        if (state == Call.STATE_RINGING) {
            ViewUtils.show(binding.incomingCallHolder)
            ViewUtils.hide(binding.ongoingCallHolder)
            binding.callStatusLabel.setText(R.string.incoming_call)
            // Returning here keeps the ongoing branches below from overwriting the incoming label.
            return
        }
        ViewUtils.hide(binding.incomingCallHolder)
        ViewUtils.show(binding.ongoingCallHolder)
        when (state) {
            in CallStateUtils.callStates -> binding.callStatusLabel.setText(R.string.dialing)
            Call.STATE_ACTIVE -> if (!durationStarted) {
                durationStarted = true
                // Shows elapsedMillis right away (0 on first activation), and the ticker adds the
                // first second 1000 ms later.
                binding.callStatusLabel.text = formatDuration(elapsedMillis)
                handler.postDelayed(durationTicker, 1000)
            }
            Call.STATE_DISCONNECTED -> {
                // Stopping the ticker leaves the label on its last value, and unregistering stops
                // further state changes from redrawing the closing screen.
                handler.removeCallbacks(durationTicker)
                call?.unregisterCallback(callCallback)
                // Posted rather than run, so the finish comes after this redraw; onDestroy's
                // removeCallbacksAndMessages drops it if the screen goes first.
                handler.post(UiTask(this, 1))
            }
        }
    }

    fun sendDtmfDigit(digit: Char) {
        call?.let {
            // The tone starts and stops at once, giving a tap-length tone. With no call, only the
            // input field changes.
            it.playDtmfTone(digit)
            it.stopDtmfTone()
        }
        binding.dialpadInput.append(digit.toString())
    }

    /**
     * Rejects a ringing call and disconnects any other.
     */
    fun endCall() {
        val current = call ?: return
        // The state is read afresh, so a call answered since the screen opened is disconnected
        // rather than rejected.
        if (CallStateUtils.getCallState(current) == Call.STATE_RINGING) {
            current.reject(false, null)
        } else {
            current.disconnect()
        }
    }

    /**
     * The reverse of DialpadClickListener's opening: the caller details and the call controls come
     * back.
     */
    fun hideDialpad() {
        ViewUtils.hide(binding.dialpadWrapper)
        ViewUtils.hide(binding.dialpadClose)
        ViewUtils.show(binding.callerAvatar)
        ViewUtils.show(binding.callerNameLabel)
        ViewUtils.show(binding.callerNumber)
        ViewUtils.show(binding.callStatusLabel)
        ViewUtils.show(binding.controlsSingleCall)
    }

    override fun onDestroy() {
        super.onDestroy()
        // A null token removes every pending post: the ticker and any queued close task.
        handler.removeCallbacksAndMessages(null)
        call?.unregisterCallback(callCallback)
        player?.release()
        player = null
    }

    companion object {
        fun createIntent(context: Context): Intent =
            // Started from the service and the notification, outside any task of the app.
            Intent(context, CallActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
