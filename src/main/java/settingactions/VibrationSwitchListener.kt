/*
 * Writes on every toggle, including programmatic setChecked calls. putBoolean takes the value
 * first and the key second.
 */
package settingactions

import android.widget.CompoundButton
import app.common.AppPreferences

/** Keeps the call vibration switch in ON_OFF_VIBRATION. */
class VibrationSwitchListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        AppPreferences.instance.putBoolean(isChecked, "ON_OFF_VIBRATION")
    }
}
