/*
 * Moves the category selection to the clicked row. It marks the old and new rows changed so both
 * rebind against the new selectedPosition, then reports the item and its position.
 */
package app.categories

import android.view.View
import com.belvarex.callthemes.dialer.phonecolor.data.dto.CategoriesAPI

class CategoryClickListener(
    private val adapter: CategoryAdapter,
    private val position: Int,
    private val item: CategoriesAPI,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val old = adapter.selectedPosition
        adapter.notifyItemChanged(old)          // unselect previous
        adapter.selectedPosition = position
        adapter.notifyItemChanged(position)     // select new
        adapter.onItemClick?.invoke(item, position)
    }
}
