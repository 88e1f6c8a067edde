/*
 * A base seek bar that keeps an integer position from 0 to max, turns horizontal drags into
 * positions and reports them to an OnProgressChangeListener. Subclasses provide the drawing by
 * overriding three draw hooks, which onDraw calls in a fixed order. Positions set through setPos
 * or setPosChange either jump at once or animate through a ValueAnimator, and they never reach the
 * listener.
 */
package app.seekbar

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

open class SeekBarView(context: Context) : View(context) {
    open var w = 0
    var pos = 0
    var max = 0
    var paintBg: Paint? = null
    var paintProgress: Paint? = null
    var paintThumb: Paint? = null
    var spaceHorizontal = 0
    var spaceVertical = 0
    var radius = 0
    var circle = 0

    init {
        // Goes through the (overridable) setter so subclasses can store the width themselves
        w = resources.displayMetrics.widthPixels
    }

    /**
     * Initialized after the first init block, so it is 3% of whatever w holds, which is 32 px for
     * a 1080 px screen.
     */
    var padding = w * 3 / 100

    var enable = false
    open var onProgressChangeListener: OnProgressChangeListener? = null
    private var progressAnimator: ValueAnimator? = null

    init {
        pos = 40
        max = 100
        enable = true
    }


    open fun drawProgress(canvas: Canvas?) {

    }

    /**
     * Cancels and discards any running animator so that two animations never write pos at once,
     * then animates from the current pos to the target over 80 ms. SeekBarAnimListener sets pos
     * and redraws on each frame.
     */
    private fun setProgressAnimation(pos: Int) {
        val oldValue = this@SeekBarView.pos
        if (progressAnimator != null) {
            progressAnimator!!.cancel()
            progressAnimator!!.removeAllUpdateListeners()
            progressAnimator!!.removeAllListeners()
            progressAnimator = null
        }
        progressAnimator = ValueAnimator.ofInt(oldValue, pos)
        progressAnimator!!.duration = 80
        progressAnimator!!.interpolator = AccelerateDecelerateInterpolator()
        progressAnimator!!.addUpdateListener(
            SeekBarAnimListener(this)
        )
        progressAnimator!!.start()
    }

    open fun drawBackground(canvas: Canvas?) {

    }

    open fun drawThumb(canvas: Canvas?) {

    }

    override fun onDraw(canvas: Canvas) {
        if (height == 0 || width == 0) {
            return
        }
        super.onDraw(canvas)

        // The call order sets the layering, so the thumb is drawn last, on top of both tracks.
        drawBackground(canvas)
        drawProgress(canvas)
        drawThumb(canvas)
    }

    final override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event!!.action) {
            MotionEvent.ACTION_DOWN -> {

                // Keeps parent views such as scroll containers from taking over the gesture until
                // ACTION_UP releases the lock.
                parent.requestDisallowInterceptTouchEvent(true)
                if (enable) {
                    if (onProgressChangeListener != null)
                        onProgressChangeListener!!.onStartTrackingTouch()
                }
            }

            MotionEvent.ACTION_MOVE -> {
                if (enable) {
                    // Maps x linearly over the full view width, then clamps the result. For
                    // example, x 250 on a 1000 px view with max 100 gives 25, and x -10 gives -1,
                    // which is clamped to 0.
                    pos = (event.x * max / width).toInt()
                    if (pos > max) {
                        pos = max
                    } else if (pos < 0) {
                        pos = 0
                    }
                    if (onProgressChangeListener != null)
                        onProgressChangeListener!!.onProgressChanged(this, pos)
                    invalidate()
                }
            }
            MotionEvent.ACTION_UP -> {
                parent.requestDisallowInterceptTouchEvent(false)
                if (enable)
                    if (onProgressChangeListener != null) {
                        onProgressChangeListener!!.onStopTrackingTouch()
                        onProgressChangeListener!!.afterStopTrackingTouch()
                    }
            }
        }
        // Claims every event, even while disabled, so the view keeps receiving the rest of the
        // gesture.
        return true
    }

    fun setEnableSeekbar(status: Boolean) {
        enable = status
        invalidate()
    }

    /**
     * The animated counterpart of placeThumb; the listener is not told of this change either.
     */
    fun setPosChange(pos: Int) {
        setProgressAnimation(pos)
    }

    /**
     * Places the thumb at once, without animation and without calling the listener.
     */
    @JvmName("placeThumb")
    fun setPos(pos: Int) {
        this.pos = pos
        invalidate()
    }
}
