/*
 * Binds language entries into checkable avatar rows, and routes taps on either the whole row or
 * its checkbox to the same onItemClick callback. bindItem fills in the icon, white border, title
 * and checked state. bindItemExtra attaches ItemClickListener and ItemCheckListener, and each of
 * them calls back through this adapter's onItemClick property.
 */
package app.language

import android.app.Activity
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import app.binding.BaseCheckableAvatarBinding
import com.belvarex.callthemes.dialer.phonecolor.R
import ui.base.BaseRecyclerAdapter

class ItemAdapter(
    private val activity: Activity,
    onItemClick: (LanguageItem) -> Unit
) : BaseRecyclerAdapter<LanguageItem>() {

    val onItemClick: (LanguageItem) -> Unit = onItemClick

    override fun getLayoutId(): Int {
        return R.layout.item_language
    }

    override fun bindItem(binding: ViewDataBinding, item: LanguageItem, position: Int) {
        if (binding is BaseCheckableAvatarBinding) {
            context.apply {
                // iconRes must be non-null here; a null value throws NullPointerException during
                // binding.
                binding.avatar.setImageDrawable(this.getDrawable(item.iconRes!!))
                binding.avatar.borderColor = ContextCompat.getColor(
                    this,
                    R.color.white
                )
                binding.titleText.text = item.title
                // Tapping the checkbox does not change item.selected in this adapter; it only
                // invokes onItemClick.
                binding.checkBox.isChecked = item.selected
            }
        }
    }

    override fun bindItemExtra(binding: ViewDataBinding, item: LanguageItem, position: Int) {
        if (binding is BaseCheckableAvatarBinding) {
            binding.root.setOnClickListener(ItemClickListener(this, item))
            binding.checkBox.setOnClickListener(ItemCheckListener(this, item))
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
