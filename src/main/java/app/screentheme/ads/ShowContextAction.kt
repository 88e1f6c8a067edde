/*
 * Acts as a no-argument callback that opens Wi-Fi settings using the view's context.
 */
package app.screentheme.ads

import android.view.View
import app.telecom.SystemUtils

class ShowContextAction(private val view: View) : () -> Unit {
    override fun invoke() {
        SystemUtils.openWifiSettings(view.context)
    }
}
