/*
 * Draws a circular direction pad and reports which edge zone is touched. On the first draw it
 * caches four paths sized from the view's width: a rounded square drawn turned 45 degrees with a
 * white shadowed fill, an outer circle filled with a blurred vertical gradient, a small inner
 * circle, and four triangular arrows near the edges. Once setEnable(true) has been called, touches
 * are matched against quarter-width bands along each edge and forwarded to onControl. The touch
 * zones use w, which stays 0 until the first onDraw, so no direction fires before the view has
 * drawn.
 */
package app.edge

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import kotlin.math.cos

class ControlHoldView(context: Context) : View(context) {

    /**
     * Inset from each edge, used for the rounded square and the arrow positions; it stays 0 until
     * the first draw.
     */
    var a: Float
    /**
     * Null until the first draw. onDraw builds this path and the three below together, so checking
     * this one guards all four.
     */
    var path: Path?
    var path2: Path?
    var path3: Path?
    var path4: Path?
    var w: Float
    /**
     * Receives the direction callbacks; while it is null, touches are still tested but nothing is
     * reported.
     */
    var onControl: DirectionListener? = null
    /**
     * Touch handling stays off until setEnable(true) is called.
     */
    private var enable: Boolean = false
    var mt: Matrix
    var shader: Shader = Shader()
    private val blurPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.RED
        maskFilter = BlurMaskFilter(20f, BlurMaskFilter.Blur.INNER)
    }
    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.WHITE
        setShadowLayer(20f, 0f, 0f, ContextCompat.getColor(context, 2131099893))
    }
    private val bluePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.parseColor("#7490D1")
    }

    init {
        // Property initializers and init blocks run in declaration order, so this runs after
        // blurPaint's initializer and the inner blur radius in effect is 10, not 20.
        blurPaint.maskFilter = BlurMaskFilter(10f, BlurMaskFilter.Blur.INNER)
        a = 0f
        path = null
        path2 = null
        path3 = null
        path4 = null
        w = 0f
        mt = Matrix()
     }

    fun setEnable(enable: Boolean) {
        this.enable = enable
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The paths are built once, on the first draw, and reused afterwards; a later size change
        // does not rebuild them.
        if (path == null) {
            path = Path()
            path2 = Path()
            path3 = Path()
            path4 = Path()

            w = width.toFloat()
            // For example, with width 400, cos(45.0) is about 0.525, so a is about 0.525 × 400 / 2
            // / 2 ≈ 52.5.
            a = (cos(45.0).times(width)).div(2).toFloat() / 2
            // The gradient runs from y 0 to y equal to the width across three colours and is
            // clamped beyond both ends.
            shader = LinearGradient(
                0f,
                0f,
                0f,
                width.toFloat(),
                intArrayOf(
                    Color.parseColor("#7490D1"),
                    Color.parseColor("#74AFC9"),
                    Color.parseColor("#74D1C0")
                ),
                null,
                Shader.TileMode.CLAMP
            )
            shader.setLocalMatrix(matrix)
            blurPaint.shader = shader

            val radii = floatArrayOf(
                80f,
                80f,
                80f,
                80f,
                80f,
                80f,
                80f,
                80f
            )

            // Every corner has a fixed radius of 80 px, whatever the size. With width 400 and a at
            // 52.5, the square spans 52.5 to 347.5 on both axes.
            path?.addRoundRect(
                RectF(a, a, width - a, width - a),
                radii, Path.Direction.CW
            )
            // The outer circle's radius is a quarter of the width and the inner circle's is a
            // tenth. Both use integer division, so width 401 gives radii 100 and 40 around centre
            // 200.
            path2?.addCircle(
                (width / 2).toFloat(),
                (width / 2).toFloat(),
                (width / 4).toFloat(),
                Path.Direction.CW
            )
            path3?.addCircle(
                (width / 2).toFloat(),
                (width / 2).toFloat(),
                (width / 10).toFloat(),
                Path.Direction.CW
            )
            // Each moveTo starts a separate triangle, one per edge, with its tip a/2 from the edge
            // and its base a/3 either side of the centre line. With a at 52.5, the top tip sits at
            // y 26.25 and its base at y 52.5.
            path4?.moveTo(w / 2, a / 2)
            path4?.lineTo(w / 2 + a / 3, a)
            path4?.lineTo(w / 2 - a / 3, a)
            path4?.moveTo(a / 2, w / 2)
            path4?.lineTo(a, w / 2 - a / 3)
            path4?.lineTo(a, w / 2 + a / 3)
            path4?.moveTo(w / 2, w - a / 2)
            path4?.lineTo(w / 2 - a / 3, w - a / 2 - a / 2)
            path4?.lineTo(w / 2 + a / 3, w - a / 2 - a / 2)
            path4?.moveTo(w - a / 2, w / 2)
            path4?.lineTo(w - a, w / 2 - a / 3)
            path4?.lineTo(w - a, w / 2 + a / 3)
        }

        canvas.save()
        // Rotating about the centre turns the rounded square into a diamond; save and restore keep
        // the rotation off the circles and arrows drawn after it.
        canvas.rotate(45f, (width / 2).toFloat(), (width / 2).toFloat())
        canvas.drawPath(path!!, shadowPaint)
        canvas.restore()

        canvas.drawPath(path2!!, blurPaint)
        canvas.drawPath(path3!!, bluePaint)
        canvas.drawPath(path4!!, bluePaint)
    }

    /**
     * Every delivered event is tested whatever its action (down, move or up), not only the initial
     * press.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (enable) {
            // A null event throws here while touch handling is enabled.
            event!!
            when {
                (event.x < w * 3 / 4 && event.x > w / 4 && event.y < w / 4) -> {
                    onControl?.onTop()
                }
                (event.x > w * 3 / 4 && event.x <= w && event.y < w * 3 / 4 && event.y > w / 4) -> {
                    onControl?.onRight()
                }
                (event.x < w * 3 / 4 && event.x > w / 4 && event.y > w * 3 / 4) -> {
                    onControl?.onBottom()
                }
                (event.x < w / 4 && event.y < w * 3 / 4 && event.y > w / 4) -> {
                    onControl?.onLeft()
                }
            }
        }

        return super.onTouchEvent(event)
    }


    /**
     * Implemented by whatever is assigned to onControl; each method stands for one edge zone of
     * the pad.
     */
    interface DirectionListener {
        fun onLeft()
        fun onBottom()
        fun onTop()
        fun onRight()
    }
}
