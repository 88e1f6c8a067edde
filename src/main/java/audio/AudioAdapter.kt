/*
 * Binds each sound's file path to a row that shows the file name without its extension and a play
 * or pause icon, and passes row taps to playerControl with the row's position.
 */
package audio

import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.belvarex.callthemes.dialer.phonecolor.R
import listener.PlayerControl
import ui.base.BaseRecyclerAdapter
import java.io.File

/**
 * The bundled sounds by file path; the selected row shows pause while it plays, every other row
 * shows play. playerControl receives the row taps.
 */
class AudioAdapter : BaseRecyclerAdapter<String>() {
    var playerControl: PlayerControl? = null
    /**
     * -1 selects no row, so every row shows play. Changing this or playing redraws nothing until
     * the caller rebinds the rows.
     */
    var selectedPosition = -1
    var playing = false

    override fun getLayoutId(): Int = R.layout.items_sound

    override fun bindItemExtra(binding: ViewDataBinding, item: String, position: Int) {
        // A path ending in bell.mp3, for example, shows as bell.
        binding.root.findViewById<TextView>(R.id.tv_sound_name)?.text = File(item).nameWithoutExtension
        binding.root.findViewById<ImageView>(R.id.background_image)?.setImageResource(
            if (position == selectedPosition && playing) R.drawable.ic_pause_sound else R.drawable.ic_play_sound
        )
        binding.root.setOnClickListener { playerControl?.onPlay(position) }
    }
}
