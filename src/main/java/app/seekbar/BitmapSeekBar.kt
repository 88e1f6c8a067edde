/*
 * Draws a horizontal seek bar made of a rounded gradient track, a white rounded progress bar that
 * ends at the thumb, and a thumb bitmap loaded from assets. Most sizes are fixed in the
 * constructor as percentages of the display width. Each onDraw first turns pos and max into
 * thumbX. The base class then calls drawBackground, drawProgress and drawThumb, and all three read
 * thumbX and the view height.
 */
package app.seekbar

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.Log
import androidx.core.content.ContextCompat
import com.belvarex.callthemes.dialer.phonecolor.R
import com.belvarex.callthemes.dialer.phonecolor.app.GlobalApp
import java.io.InputStream

class BitmapSeekBar(context: Context): SeekBarView(context) {

    /**
     * Half the thickness of both tracks, which span height/2 minus and plus this value; it is 8%
     * of GlobalApp.screenWidth, so 86.4 px for a 1080 px width.
     */
    var size_progress = GlobalApp.screenWidth * 8 / 100f
    var thumbX = 0
    /**
     * Backs w. This initializer runs after SeekBarView's init has already stored the width through
     * w's setter, so it resets the value to 0 until the init block assigns it again.
     */
    private var viewWidth = 0
    var color1: Int = ContextCompat.getColor(context, R.color.txt__seekbar)
    var color2: Int = ContextCompat.getColor(context, R.color.txt__seekbar)
    var color3: Int = ContextCompat.getColor(context, R.color.txt__seekbar)
    var colorBg: Int = Color.parseColor("#7B7B7B")
    var colorProgress: Int = ContextCompat.getColor(context, R.color.white)
    var size_bm_h = 0
    var size_bm_w = 0
    private val thumbBitmap: Bitmap?
    var linearGradient: LinearGradient? = null
    var rectBm: RectF

    init {
        val assets = context.assets
        // When the asset cannot be opened, the error is logged and the stream is null, so no thumb
        // bitmap is decoded and drawThumb draws nothing.
        val stream: InputStream? = try {
            assets.open("icon/icon_thumb_horizontal_seekbar.png")
        } catch (e: Exception) {
            Log.d("~~~~~", "getBitmapFromAssets: " + e.message)
            null
        }
        thumbBitmap = stream.use { BitmapFactory.decodeStream(it) }
        paintBg = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL_AND_STROKE
            color = colorBg
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
        }

        // w is set again here so the sizes below all derive from the screen width. For example,
        // 1080 px gives size_bm_h 32 and size_bm_w 21.
        // (through viewWidth, which backs w: w itself is declared below this block)
        viewWidth = resources.displayMetrics.widthPixels
        size_bm_h = w * 3 / 100
        size_bm_w = w * 2 / 100

        paintProgress = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL_AND_STROKE
            color = colorProgress
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
        }

        paintThumb = Paint().apply {
            style = Paint.Style.FILL_AND_STROKE
            isFilterBitmap = true
            isAntiAlias = true
            color = Color.WHITE
        }
        radius = w * 4 / 100
        circle = w * 3 / 100

        spaceHorizontal = w * 2 / 100
        spaceVertical = ((w * 0.5f) / 100).toInt()

        // Vertical gradient from y 0 down to 2 * size_bm_h, which is 64 px at a 1080 px width.
        // Null positions space the five colors evenly, and CLAMP extends color1 past the end. The
        // gradient is built once from the current colors, and as paintBg's shader it takes the
        // place of colorBg.
        linearGradient = LinearGradient(
            0f, 0f, 0f,
            size_bm_h.toFloat() * 2,
            intArrayOf(color3, color3, color3, color2, color1),
            null, Shader.TileMode.CLAMP
        )

        paintBg!!.shader = linearGradient
        rectBm = RectF()
    }

    override var w: Int
        get() = viewWidth
        set(value) {
            viewWidth = value
        }

    override fun drawBackground(canvas: Canvas?) {
        canvas!!.drawRoundRect(
            RectF(
                height / 4f + padding,
                (height / 2f - size_progress),
                width - height / 4f,
                (height / 2f + size_progress)
            ), radius.toFloat(), radius.toFloat(), (paintBg)!!
        )
    }

    override fun drawProgress(canvas: Canvas?) {
        // The right edge is thumbX, so the fill stops at the thumb's centre; this depends on
        // onDraw having updated thumbX first.
        canvas!!.drawRoundRect(
            RectF(
                height / 4f,
                (height / 2f - size_progress),
                thumbX.toFloat(),
                (height / 2f + size_progress)
            ), radius.toFloat(), radius.toFloat(), paintProgress!!
        )
    }

    override fun drawThumb(canvas: Canvas?) {
        if (canvas == null) return
        // A square of side 2 * size_bm_w, 42 px at a 1080 px width, centred on thumbX and the
        // vertical middle; the bitmap is scaled into it.
        rectBm.set(
            thumbX - size_bm_w.toFloat(),
            (height / 2f - size_bm_w),
            thumbX.toFloat() + size_bm_w,
            (height / 2f + size_bm_w)
        )
        val bm = thumbBitmap
        if (bm != null) {
            canvas.drawBitmap(
                bm,
                null,
                rectBm,
                paintThumb
            )
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Maps pos linearly onto the span from height/4 + padding to width - height/4 - padding.
        // For example, width 1000, height 100, padding 32 and pos 40 of 100 give 0.4 * 886 + 25 +
        // 32, which is 411. This must run before super.onDraw, which calls the draw methods that
        // read thumbX.
        thumbX = ((pos * 1.0f / (max) * (width.minus(height / 2).minus(padding * 2)) + height / 4 + padding)).toInt()
        super.onDraw(canvas)

    }

    fun setSizeHeight(h: Float) {
        size_progress = h
        invalidate()
    }
}
