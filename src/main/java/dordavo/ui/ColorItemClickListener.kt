/*
 * Passes the item's fixed position to the adapter's listener on click, only while the adapter is
 * enabled.
 */
package dordavo.ui

import android.view.View

class ColorItemClickListener(
    private val adapter: EdgeColorAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (adapter.dordaVoEnabled) {
            adapter.listener?.onColorSelected(position)
        }
    }

}
