/*
 * Runs one ViewPropertyAnimator on the view with only the non-null properties, then signals
 * completion through the emitter when the animation ends. Unset timing fields leave the animator's
 * existing duration, interpolator and start delay in place.
 */
package app.animation

import android.animation.TimeInterpolator
import android.content.res.Resources
import android.view.View
import le.a_2
import oe.b_2

class PropertyAnimationSpec(
    val view: View,
    val alpha: Float?,
    val translationX: Float?,
    val translationY: Float?,
    val scaleX: Float?,
    val scaleY: Float?,
    val rotation: Float?,
    val rotationX: Float?,
    val rotationY: Float?,
    val x: Float?,
    val y: Float?,
    val z: Float?,
    val duration: Long?,
    val interpolator: TimeInterpolator?,
    val startDelay: Long?
) {
    fun runAnimation(emitter: b_2.a_2) {
        // view.animate() returns the view's own animator, so every property set below goes into
        // one animation.
        val builder = view.animate()

        if (alpha != null) {
            builder.alpha(alpha)
        }

        if (translationX != null) {
            // dp to px
            builder.translationX(translationX * Resources.getSystem().displayMetrics.density)
        }

        if (translationY != null) {
            // Uses the same density scaling as translationX: with density 2.75, a value of 8
            // becomes 22 pixels. The x, y and z values below are passed as given, with no scaling.
            builder.translationY(translationY * Resources.getSystem().displayMetrics.density)
        }

        if (scaleX != null) {
            builder.scaleX(scaleX)
        }

        if (scaleY != null) {
            builder.scaleY(scaleY)
        }

        if (rotation != null) {
            builder.rotation(rotation)
        }

        if (rotationX != null) {
            builder.rotationX(rotationX)
        }

        if (rotationY != null) {
            builder.rotationY(rotationY)
        }

        if (x != null) {
            builder.x(x)
        }

        if (y != null) {
            builder.y(y)
        }

        if (z != null) {
            builder.z(z)
        }

        if (duration != null) {
            builder.duration = duration
        }

        if (interpolator != null) {
            builder.interpolator = interpolator
        }

        if (startDelay != null) {
            builder.startDelay = startDelay
        }

        // The end action completes at most once: the emitter is swapped to DISPOSED, and only a
        // caller that finds a non-DISPOSED previous value calls onComplete.
        builder.withEndAction {
            // Complete the emitter unless it was already disposed
            if (emitter.get() !== a_2.DISPOSED) {
                val previous = emitter.getAndSet(a_2.DISPOSED)
                if (previous !== a_2.DISPOSED) {
                    try {
                        emitter.b.onComplete()
                    } finally {
                        // Disposal of the previous value runs even if onComplete throws.
                        previous?.dispose()
                    }
                }
            }
        }.start()
    }
}
