/*
 * Forwards a click on a theme card to the adapter's onItemClick, passing the bound theme.
 */
package app.categories

import android.view.View
import app.model.ThemeApply

class ThemeClickListener(
    private val owner: ThemeListAdapter,
    private val item: ThemeApply
) : View.OnClickListener {
    override fun onClick(v: View) {
        owner.onItemClick?.invoke(item)
    }
}
