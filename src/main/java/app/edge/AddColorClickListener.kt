/*
 * Opens a colour picker dialog when the add-colour image in the activity's settings view is
 * clicked. The handler builds the dialog with the picker library's builder. The dialog starts on
 * the material preset palette with red preselected and custom colours allowed, and is shown on the
 * activity's fragment manager.
 */
package app.edge

import android.graphics.Color
import android.view.View
import com.jaredrummler.android.colorpicker.ColorPickerDialog
import com.belvarex.callthemes.dialer.phonecolor.R
import com.belvarex.callthemes.dialer.phonecolor.ui.component.edge.DordaVoActivity

class AddColorClickListener(val activity: DordaVoActivity) : AddColorListener {
    override fun onAddColorClick(v: View?) {
        // A click from any other view, or a null view, does nothing.
        if (v == activity.viewMainSetting.imageAddColor) {
            val colors = ColorPickerDialog.MATERIAL_COLORS
            val builder = ColorPickerDialog.newBuilder()
            builder.setDialogTitle(2131951876)
            builder.setSelectedButtonText(R.string.yes)
            builder.setCustomButtonText(2131951838)
            builder.setColor(Color.RED)
            builder.setAllowCustom(true)
            builder.setAllowPresets(true)
            // The dialog opens on the preset grid, and setAllowCustom lets the user switch to a
            // custom colour from there.
            builder.setDialogType(ColorPickerDialog.TYPE_PRESETS)
            builder.setPresets(colors)
            // The dialog reports the chosen colour to the activity, its ColorPickerDialogListener.
            val colorPicker = builder.create()
            colorPicker.show(activity.supportFragmentManager, "color-picker-dialog");
        }
    }
}
