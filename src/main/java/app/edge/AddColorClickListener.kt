package app.edge

import android.graphics.Color
import android.view.View
import com.belvarex.callthemes.dialer.phonecolor.R
import com.belvarex.callthemes.dialer.phonecolor.ui.component.edge.DordaVoActivity

class AddColorClickListener(val activity: DordaVoActivity) : AddColorListener {
    override fun onAddColorClick(v: View?) {
        // Clicks from any other view are ignored, so only the add-color image opens the picker.
        if (v == activity.viewMainSetting.imageAddColor) {
            val colors = com.jaredrummler.android.colorpicker.d.v
            val builder = com.jaredrummler.android.colorpicker.d.j_2()
            builder.a = 2131951876
            builder.b = R.string.yes
            builder.c = 2131951838
            builder.f = Color.RED
            builder.i = true
            builder.h = true
            builder.k = 1
            val colorPicker = builder.a()
            // The dialog is added to the activity's fragment manager under the tag
            // "color-picker-dialog".
            colorPicker.show(activity.supportFragmentManager, "color-picker-dialog");
        }
    }
}
