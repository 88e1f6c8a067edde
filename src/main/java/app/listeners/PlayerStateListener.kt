/*
 * Watches the CallActivity's ExoPlayer. It logs the duration and position once playback is ready,
 * and it seeks back to the start when playback ends, so the media loops.
 */
package app.listeners

import android.util.Log
import com.belvarex.callthemes.dialer.phonecolor.ui.component.call.CallActivity
import com.google.android.exoplayer2.Player

class PlayerStateListener(private val activity: CallActivity) : Player.Listener {
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            3 -> {
                // -1 is logged when the activity has no player.
                val duration = activity.player?.duration ?: -1L
                val position = activity.player?.currentPosition ?: -1L
                Log.d("CHECK_API", "STATE_READY, duration: $duration, position: $position")
            }

            4 -> {
                // STATE_ENDED: seeking to 0 with playWhenReady set to true restarts playback.
                activity.player?.seekTo(0L)
                activity.player?.playWhenReady = true
            }
        }
    }
}
