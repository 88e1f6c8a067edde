package app.language

import android.view.View

/**
 * Callback khi người dùng chạm vào ngôn ngữ
 */
internal class ItemClickListener(
    private val adapter: ItemAdapter,
    private val item: LanguageItem
) : View.OnClickListener {
    /**
     * A tap anywhere on the row selects the item, exactly like a checkbox tap.
     */
    override fun onClick(v: View?) = adapter.onItemClick(item)
}
