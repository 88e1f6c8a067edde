/*
 * Applies size, typeface and colour to a TextView in one step. The size is taken as raw pixels, so
 * screen density and font scale do not change it.
 */
package app.ui

import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView

/**
 * Gives a TextView its size in pixels, typeface and colour in one call.
 */
object TextStyler {
    @JvmStatic
    fun style(view: TextView, sizePx: Float, typeface: Typeface, color: Int) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx)
        view.typeface = typeface
        view.setTextColor(color)
    }
}
