package app.language

import android.view.View

/**
 * Callback khi người dùng chạm vào CheckBox
 */
internal class ItemCheckListener(
    private val adapter: ItemAdapter,
    private val item: LanguageItem
) : View.OnClickListener {
    /**
     * Checkbox taps use the same handler as row taps, so both behave alike.
     */
    override fun onClick(v: View?) = adapter.onItemClick(item)
}
