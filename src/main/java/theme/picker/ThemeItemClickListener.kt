/*
 * Selects the tapped row, redraws the whole list so the old marker clears, then reports the item.
 */
package theme.picker

import android.view.View

class ThemeItemClickListener(val adapter: ThemeNameAdapter, val position: Int, val item: String) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.selectedPosition = position
        adapter.notifyDataSetChanged()
        adapter.onItemClick?.invoke(item)
    }
}
