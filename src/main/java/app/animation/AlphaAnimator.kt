/*
 * Turns an incoming starting alpha into a transition that animates the view to the fixed target
 * alpha, optionally followed by an animation back.
 */
package app.animation

import android.animation.TimeInterpolator
import android.view.View
import app.animate.alphaAnimation
import app.animate.appendIf
import app.animate.transitionBuilder
import ke.c_2

class AlphaAnimator(
    private val view: View,
    private val alpha: Float,
    private val duration: Long?,
    private val interpolator: TimeInterpolator?,
    private val startDelay: Long?,
    private val keepState: Boolean
) : c_2 {

    override fun apply(t: Any?): Any {
        // The input must be a Float; anything else, including null, throws here.
        val defaultAlpha = t as Float
        return view.transitionBuilder(
            alpha = alpha,
            duration = duration,
            interpolator = interpolator,
            startDelay = startDelay
        ).appendIf(keepState) {
            view.alphaAnimation(defaultAlpha, duration, interpolator, null, false)
        }
    }
}
