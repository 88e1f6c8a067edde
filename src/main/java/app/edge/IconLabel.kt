/*
 * Builds a vertical item with an icon above a label whose look switches between selected and
 * unselected. The constructor sizes the label text at 3% of the display width and gives the icon a
 * height of 15% of the app's screen width. It adds the icon first and the label below it, then
 * starts unselected. updateSelection swaps the icon's background and the label colour together.
 */
package app.edge

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.common.regularTypeface
import app.ui.TextStyler
import com.belvarex.callthemes.dialer.phonecolor.app.GlobalApp

class IconLabel(context: Context) : LinearLayout(context) {
    var textView: TextView
    var img: ImageView
    init {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.START
        // The text size is a float in pixels, so a display 1080 px wide gives 32.4 px.
        val px = (resources.displayMetrics.widthPixels * 3F / 100)
        // This uses integer arithmetic, so a screen width of 1080 gives an icon height of 162 px.
        val layoutHeight = GlobalApp.screenWidth * 15 / 100

        textView = TextView(context).apply {
            TextStyler.style(this, px, regularTypeface, ContextCompat.getColor(context, 2131099893))
            gravity = Gravity.CENTER
        }

        img = ImageView(context).apply {
            scaleType = ImageView.ScaleType.FIT_XY
            // The padding is 2% of the screen width on every side, so 1080 gives 21 px after
            // integer division.
            val padding = GlobalApp.screenWidth * 2 / 100
            setPadding(padding, padding, padding, padding)
        }

        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        //icon
        var pararms = LayoutParams(LayoutParams.MATCH_PARENT, layoutHeight)

        addView(img, pararms)
        addView(textView, params)
        // Every new item starts in the unselected look.
        updateSelection(false)
    }

    fun updateSelection(isSelected: Boolean) {
        // A selected item pairs its background with black text; an unselected one pairs the other
        // background with gray text.
        if (isSelected) {
            img.setBackgroundResource(2131231399)
            textView.setTextColor(Color.BLACK)
        } else {
            img.setBackgroundResource(2131231400)
            textView.setTextColor(Color.GRAY)
        }
    }

    fun setClick(isSelected: Boolean) {

    }

    /**
     * A null text leaves the label empty.
     */
    fun setTExt(text: String?) {
        textView.text = text
    }
}
