package app.seekbar

import android.animation.ValueAnimator

class SeekBarAnimListener(val view: SeekBarView) : ValueAnimator.AnimatorUpdateListener{
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The value is always an Int because the animator is built with ValueAnimator.ofInt.
        val value = animation.animatedValue as Int
        view.pos = value
        view.invalidate()
    }

}
