/*
 * Can increment a "counts" integer in the private "data" preferences file and close the activity's
 * task stack, each step gated by its own flag.
 */
package app.common

import android.content.Context
import com.belvarex.callthemes.dialer.phonecolor.ui.component.setting.SettingActivity

class ClearDataAndExitAction(private val activity: SettingActivity) : () -> Unit {
    private val clearData = false
    private val finishApp = false
    override fun invoke() {
        if (clearData) {
            val sharedPreferences = activity.getSharedPreferences("data", Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            // An absent count reads as 1, so the first increment stores 2.
            editor.putInt("counts", sharedPreferences.getInt("counts", 1) + 1)
            editor.commit()
        }
        if (finishApp) {
            activity.finishAffinity()
        }
    }
}
