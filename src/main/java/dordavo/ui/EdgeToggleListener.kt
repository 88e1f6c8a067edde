/*
 * On each click, reads the switch's state and applies it to the adapter's click gate, the stored
 * preference and the grid's dimming (0.5 alpha when off).
 */
package dordavo.ui

import android.view.View
import app.common.prefs

class EdgeToggleListener(private val fragment: DordaVoFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val checked = fragment.binding.switchView.isChecked
        fragment.edgeAdapter.dordaVoEnabled = checked
        prefs.putBoolean(checked, "ON_OFF_EDGE_LIGHTING")
        fragment.binding.recyclerView.alpha = if (!checked) 0.5f else 1.0f
    }
}
