/*
 * A transparent relative layout holding one water-drop border view stretched to fill it; callers
 * reach the border through viewGradient.
 */
package app.edge

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.RelativeLayout

class GradientContainer(context: Context) : RelativeLayout(context) {

    var viewGradient: WaterDropBorderView

    init {
        setBackgroundColor(Color.TRANSPARENT)
        viewGradient = WaterDropBorderView(context)
        addView(viewGradient, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
