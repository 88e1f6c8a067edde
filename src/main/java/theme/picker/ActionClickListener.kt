/*
 * Click handler that forwards its item string to the adapter's onCheckClick callback, if one is
 * set.
 */
package theme.picker

import android.view.View

class ActionClickListener(val adapter: ThemeNameAdapter, val item: String) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.onCheckClick?.invoke(item)
    }
}
