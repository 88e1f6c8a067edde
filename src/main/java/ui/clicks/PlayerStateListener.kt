/*
 * Routes player callbacks from the theme screens to DialogHolder.hide on the host and to a restart
 * at position 0. The player may be null, and then the null-checked calls skip seeking and log -1
 * for duration and position.
 */
package ui.clicks

import android.util.Log
import app.dialog.DialogHolder
import com.google.android.exoplayer2.PlaybackException as PlaybackError
import com.google.android.exoplayer2.Player
import ui.base.BaseActivity

/**
 * The player listener of the theme screens (create, view and preview): it closes their loading
 * dialog and loops the video.
 */
class PlayerStateListener : Player.Listener {
    val activity: BaseActivity<*>
    val player: Player?

    constructor(activity: BaseActivity<*>, player: Player?) {
        this.activity = activity
        this.player = player
    }

    override fun onPlayerError(error: PlaybackError) {
        Log.e("CHECK_API", "onPlayerError: $error")
        // Hiding on error keeps the loading dialog from staying up when playback never reaches
        // READY.
        DialogHolder.hide(activity)
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        if (playbackState == Player.STATE_IDLE) {
            Log.d("CHECK_API", "Player.STATE_IDLE")
        } else if (playbackState == Player.STATE_BUFFERING) {
            Log.d("CHECK_API", "Player.STATE_BUFFERING")
        } else if (playbackState == Player.STATE_READY) {
            Log.d("CHECK_API", "Player.STATE_READY")
            DialogHolder.hide(activity)
            // -1 in the log means there was no player.
            val duration : Long = player?.getDuration() ?: -1L
            val position : Long = player?.getCurrentPosition() ?: -1L
            Log.d("CHECK_API", "STATE_READY, duration: " + duration + ", position: " + position)
        } else if (playbackState == Player.STATE_ENDED) {
            Log.d("CHECK_API", "Player.STATE_ENDED")
            // STATE_ENDED is reported each time playback reaches the end, so seeking to 0 with
            // playWhenReady set repeats the loop.
            player?.seekTo(0L)
            player?.setPlayWhenReady(true)
        }
    }
}
