package app.listeners

import android.util.Log
import com.belvarex.callthemes.dialer.phonecolor.ui.component.call.CallActivity
import app.player.u1_2

class PlayerStateListener(private val activity: CallActivity) : u1_2.c_2 {
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // Only states 3 and 4 are handled; all others are ignored.
        when (playbackState) {
            3 -> {
                // -1 is logged for both values when player is null.
                val duration = activity.player?.M() ?: -1L
                val position = activity.player?.getCurrentPosition() ?: -1L
                Log.d("CHECK_API", "STATE_READY, duration: $duration, position: $position")
            }

            4 -> {
                // Both calls are skipped when player is null.
                activity.player?.B(5, 0)
                activity.player?.W(true)
            }
        }
    }
}
