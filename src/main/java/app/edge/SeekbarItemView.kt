/*
 * Lays out one labelled slider row: a hidden icon, a name label at the top, a value label to its
 * right, and a seek bar under the name. Sizes come from the display width, and the fixed view ids
 * let the relative rules place each child beside or below the others.
 */
package app.edge

import android.content.Context
import android.util.TypedValue.COMPLEX_UNIT_PX
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.common.mediumTypeface
import app.seekbar.BitmapSeekBar
import app.ui.TextStyler
import com.belvarex.callthemes.dialer.phonecolor.app.GlobalApp

class SeekbarItemView(context: Context) : RelativeLayout(context) {
    var img: ImageView
    var name: TextView
    var horizontalSeekbar: BitmapSeekBar
    var pos: TextView

    init {
        // This value is the display width in pixels; it drives every size in the row.
        val displayMetrics = resources.displayMetrics.widthPixels
        val sizeImage =  displayMetrics * 15 / 100
        val sizeText = displayMetrics * 3.7f / 100
        // For a display 1080 px wide: the icon size is 162, the text size is 39.96 px, and each
        // label is (1080 − 162) / 2 = 459 px wide.
        val padding = (displayMetrics - sizeImage) / 2

        img = ImageView(context).apply {
            // The ids must differ within this layout, because the RIGHT_OF and BELOW rules look
            // children up by id.
            id = 111
            visibility = View.GONE
        }
        val layoutParams1 = LayoutParams(GlobalApp.screenWidth * 15 / 100, GlobalApp.screenWidth * 15 / 100)
        addView(img, layoutParams1)

        name = TextView(context).apply {
            TextStyler.style(this, sizeText, mediumTypeface, ContextCompat.getColor(context, 2131099892))
            id = 222
            gravity = Gravity.START
            setPadding(GlobalApp.screenWidth * 2 / 100, 0, 0, 0)
        }
        // The name and value labels are each given the same width, so together they span the row
        // beside the icon.
        val layoutParams = LayoutParams(padding, LayoutParams.WRAP_CONTENT).apply {
            addRule(ALIGN_PARENT_TOP)
            addRule(RIGHT_OF, img.id)
        }
        addView(name, layoutParams)

        pos = TextView(context).apply {
            id = 333
            text = ""
            setTextColor(ContextCompat.getColor(context, 2131099892))
            setTextSize(COMPLEX_UNIT_PX, sizeText)
            // The value text sits at the end and bottom of its box, lining it up toward the seek
            // bar.
            gravity = Gravity.END or Gravity.BOTTOM
        }

        val layoutParams3 = LayoutParams(padding, LayoutParams.WRAP_CONTENT).apply {
            addRule(RIGHT_OF, name.id)
        }
        layoutParams3.setMargins(0, 0, resources.getDimensionPixelSize(2131166075),0)
        addView(pos, layoutParams3)

        horizontalSeekbar = BitmapSeekBar(context).apply {
            // The progress thickness is 0.6% of the screen width, so 1080 gives 6.48 px.
            size_progress = GlobalApp.screenWidth * 0.6f / 100
        }
        // The seek bar is half the icon size tall (81 px at 1080) and fills the rest of the width
        // under the name.
        val layoutParams2 = LayoutParams(LayoutParams.MATCH_PARENT, sizeImage / 2).apply {
            addRule(RIGHT_OF, img.id)
            addRule(BELOW, name.id)
        }
        addView(horizontalSeekbar, layoutParams2)

    }
}
