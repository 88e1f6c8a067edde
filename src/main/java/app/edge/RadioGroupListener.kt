/*
 * Handles clicks on a group of three radio buttons by setting the gradient's horizontal offset. It
 * stores both the chosen index and the offset in preferences, then pushes the offset to the border
 * view so the change shows at once.
 */
package app.edge

import android.view.View
import android.widget.RadioButton

class RadioGroupListener(val buttons: Array<RadioButton>, val state: GradientSettingView) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The array needs at least two buttons; any other view, including null, falls through to
        // the third choice.
        if (v == buttons[0]) {
            state.tempIndex = 0
            state.gradientLeft = 0
        } else if (v == buttons[1]) {
            state.tempIndex = 1
            // With a screen width of 1080, the offset is 540 − 162 = 378.
            state.gradientLeft = state.screenWidth / 2 - state.screenWidth * 3 / 20
        } else {
            state.tempIndex = 2
            // With a screen width of 1080, the offset is 1080 − 162 × 2 = 756.
            state.gradientLeft = state.screenWidth - state.screenWidth * 3 / 20 * 2
        }
        // prefs takes the value first and the key second, and it must be non-null, as must
        // baseSettingActivity below.
        state.prefs!!.putInt(state.tempIndex, "position_radio")
        state.prefs!!.putInt(state.gradientLeft, "st3_left")
        state.baseSettingActivity!!.viewEdge.viewGradient.setSt3_left(state.gradientLeft)
    }
}
