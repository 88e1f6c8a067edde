/*
 * Saves on every toggle, programmatic setChecked calls included. putBoolean takes the value first
 * and the key second.
 */
package settingactions

import android.widget.CompoundButton
import app.common.AppPreferences

/** Keeps the call-screen flash switch in ON_OFF_FLASH. */
class FlashSwitchListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        AppPreferences.instance.putBoolean(isChecked, "ON_OFF_FLASH")
    }
}
