/*
 * Forwards a card click to the owning ImageItemAdapter's onItemClick, looked up when clicked, with
 * the captured item.
 */
package app.theme.ui

import android.view.View
import app.model.IconCall

class ImageItemClickListener(
    private val owner: ImageItemAdapter,
    private val item: IconCall
) : View.OnClickListener {
    override fun onClick(view: View) {
        owner.onItemClick?.invoke(item)
    }
}
