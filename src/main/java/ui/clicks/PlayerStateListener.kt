package ui.clicks

import android.util.Log
import com.belvarex.callthemes.dialer.phonecolor.ui.component.create_theme.CreateThemeActivity
import app.dialog.DialogHolder
import player.PlaybackError
import player.PlayerEvents

class PlayerStateListener : PlayerEvents.Listener {
    val activity: CreateThemeActivity

    constructor(activity: CreateThemeActivity) {
        this.activity = activity
    }

    /**
     * An error also dismisses the loading dialog, so the screen is not left blocked.
     */
    override fun onPlayerError(error: PlaybackError) {
        Log.e("CHECK_API", "onPlayerError: $error")
        DialogHolder.endLoading(activity)
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // States 1 to 4 are logged as idle, buffering, ready and ended.
        if (playbackState == 1) {
            Log.d("CHECK_API", "Player.STATE_IDLE")
        } else if (playbackState == 2) {
            Log.d("CHECK_API", "Player.STATE_BUFFERING")
        } else if (playbackState == 3) {
            Log.d("CHECK_API", "Player.STATE_READY")
            // The loading dialog closes once playback is ready. Duration and position log as -1
            // when the player is null.
            DialogHolder.endLoading(activity)
            val duration : Long = activity.player?.getDuration() ?: -1L
            val position : Long = activity.player?.getCurrentPosition() ?: -1L
            Log.d("CHECK_API", "STATE_READY, duration: " + duration + ", position: " + position)
        } else if (playbackState == 4) {
            Log.d("CHECK_API", "Player.STATE_ENDED")
            // On end, seeks back to 0 ms and sets play-when-ready, so playback repeats.
            activity.player?.seekTo(5, 0L)
            activity.player?.setPlayWhenReady(true)
        }
    }
}
