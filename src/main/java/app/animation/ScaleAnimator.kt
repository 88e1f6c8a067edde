/*
 * Builds a uniform scale transition for a view to a fixed factor and, when keepState is set,
 * appends a second transition using the X and Y scales carried in the incoming pair.
 */
package app.animation

import android.animation.TimeInterpolator
import android.view.View
import android.widget.LinearLayout
import app.animate.appendIf
import app.animate.transitionBuilder
import ke.c_2

class ScaleAnimator(
    view: LinearLayout,
    private val scale: Float,
    private val duration: Long?,
    private val interpolator: TimeInterpolator?,
    private val startDelay: Long?,
    private val keepState: Boolean
) : c_2 {
    private val view: View = view

    override fun apply(t: Any?): Any? {
        // Expects a Pair of Numbers, first for scaleX and second for scaleY; for example Pair(1,
        // 0.5) gives 1f and 0.5f. Any other input throws ClassCastException.
        val pair = t as Pair<*, *>
        val first = (pair.first as Number).toFloat()
        val second = (pair.second as Number).toFloat()
        return view.transitionBuilder(
            scaleX = scale,
            scaleY = scale,
            duration = duration,
            interpolator = interpolator,
            startDelay = startDelay
        ).appendIf(keepState) {
            view.transitionBuilder(
                scaleX = first,
                scaleY = second,
                duration = duration,
                interpolator = interpolator
            )
        }
    }
}
