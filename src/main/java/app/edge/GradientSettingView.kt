package app.edge

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.common.AppPreferences
import app.common.mediumTypeface
import app.seekbar.OnProgressChangeListener
import app.ui.TextStyler
import com.belvarex.callthemes.dialer.phonecolor.R
import com.belvarex.callthemes.dialer.phonecolor.app.GlobalApp

/**
 * The punch-hole panel (shape 2): a direction pad and three radio buttons that place the hole, and
 * four sliders for its width, height, left and top. Each change goes to the preview
 * (baseSettingActivity.viewEdge.viewGradient), which draws the hole; the place and size are kept
 * under "st3_left", "st3_dow", "st3_sizew" and "st3_sizeh".
 */
class GradientSettingView(context: Context) : LinearLayout(context), ControlHoldView.DirectionListener,
    OnProgressChangeListener {
    var baseSettingActivity: BaseSettingActivity? = null
    val screenWidth = GlobalApp.screenWidth
    var prefs: AppPreferences? = app.common.prefs
    /** The radio button chosen: 0 left, 1 centre, 2 right. */
    var tempIndex = prefs!!.getInt(0, "position_radio")
    var gradientLeft = prefs!!.getInt(1, "st3_left")
    private var gradientDown = prefs!!.getInt(1, "st3_dow")
    var positionText: TextView?
    var radioGroup: RadioGroup?
    var firstItem: View?
    var secondItem: View?
    var imageView: ImageView
    var controlHold: ControlHoldView
    var firstPanel: SeekbarItemView
    var secondPanel: SeekbarItemView
    var thirdPanel: SeekbarItemView
    var fourthPanel: SeekbarItemView

    init {
        orientation = VERTICAL
        val size = screenWidth * 30 / 100
        positionText = TextView(context).apply {
            TextStyler.style(this, screenWidth * 3.7f / 100, mediumTypeface, ContextCompat.getColor(context, 2131099892))
            setText(R.string.edge_position)
        }
        val buttons = arrayOf(RadioButton(context), RadioButton(context), RadioButton(context))
        val labels = intArrayOf(R.string.edge_left, R.string.edge_center, R.string.edge_right)
        radioGroup = RadioGroup(context).apply {
            orientation = HORIZONTAL
            for (i in buttons.indices) {
                buttons[i].id = View.generateViewId()
                buttons[i].setText(labels[i])
                buttons[i].setOnClickListener(RadioGroupListener(buttons, this@GradientSettingView))
                addView(buttons[i], RadioGroup.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            }
            check(buttons[tempIndex.coerceIn(0, 2)].id)
        }
        // First row: the hole's icon and the pad; second row: the position title and radio buttons.
        imageView = ImageView(context).apply { setImageResource(R.drawable.ic_hole) }
        controlHold = ControlHoldView(context)
        controlHold.onControl = this
        firstItem = LinearLayout(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            addView(imageView, LayoutParams(size / 2, size / 2))
            addView(View(context), LayoutParams(0, 1, 1f))
            addView(controlHold, LayoutParams(size, size))
            addView(View(context), LayoutParams(0, 1, 1f))
        }
        secondItem = LinearLayout(context).apply {
            orientation = VERTICAL
            addView(positionText)
            addView(radioGroup, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
        firstPanel = panel(R.string.edge_width, prefs!!.getInt(1, "st3_sizew") * 100 / (screenWidth / 10))
        secondPanel = panel(R.string.edge_height, prefs!!.getInt(1, "st3_sizeh") * 100 / (screenWidth / 10))
        thirdPanel = panel(R.string.edge_left, gradientLeft * 100 / (screenWidth - screenWidth / 5))
        fourthPanel = panel(R.string.edge_top, gradientDown * 100 / (screenWidth / 2))
        addView(firstItem)
        addView(secondItem)
        for (panel in arrayOf(firstPanel, secondPanel, thirdPanel, fourthPanel)) {
            addView(panel, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }

    private fun panel(title: Int, progress: Int) = SeekbarItemView(context).apply {
        name.setText(title)
        horizontalSeekbar.pos = progress
        horizontalSeekbar.onProgressChangeListener = this@GradientSettingView
    }

    private fun moveBy(dx: Int, dy: Int) {
        val preview = baseSettingActivity?.viewEdge?.viewGradient ?: return
        gradientLeft += dx
        gradientDown += dy
        preview.setSt3_left(gradientLeft)
        preview.setSt3_down(gradientDown)
    }

    // The pad moves the hole by 1% of the screen width a tap.
    override fun onLeft() = moveBy(-screenWidth / 100, 0)

    override fun onRight() = moveBy(screenWidth / 100, 0)

    override fun onTop() = moveBy(0, -screenWidth / 100)

    override fun onBottom() = moveBy(0, screenWidth / 100)

    override fun onStartTrackingTouch() {
    }

    override fun onStopTrackingTouch() {
    }

    /**
     * Progress 0 to 100 is a share of each slider's range: a tenth of the screen width for the
     * sizes, the width less the hole for left and half the width for top.
     */
    override fun onProgressChanged(seekBarView: View, progress: Int) {
        val preview = baseSettingActivity?.viewEdge?.viewGradient ?: return
        when (seekBarView) {
            firstPanel.horizontalSeekbar -> {
                val sizeW = screenWidth / 10 * progress / 100
                prefs!!.putInt(sizeW, "st3_sizew")
                preview.setSt3SizeW(sizeW.toFloat())
            }
            secondPanel.horizontalSeekbar -> {
                val sizeH = screenWidth / 10 * progress / 100
                prefs!!.putInt(sizeH, "st3_sizeh")
                preview.setSt3SizeH(sizeH.toFloat())
            }
            thirdPanel.horizontalSeekbar -> {
                gradientLeft = (screenWidth - screenWidth / 5) * progress / 100
                preview.setSt3_left(gradientLeft)
            }
            fourthPanel.horizontalSeekbar -> {
                gradientDown = screenWidth / 2 * progress / 100
                preview.setSt3_down(gradientDown)
            }
        }
    }
}
