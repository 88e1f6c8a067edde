/*
 * Forwards a card click to ColorThemeAdapter's onItemClick with the card's string; a null callback
 * does nothing.
 */
package app.theme.ui

import android.view.View

class ThemeItemClickListener(
    private val owner: ColorThemeAdapter,
    private val item: String
) : View.OnClickListener {
    override fun onClick(view: View) {
        owner.onItemClick?.invoke(item)
    }
}
