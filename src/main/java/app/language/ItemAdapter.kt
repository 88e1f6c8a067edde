package app.language

import android.app.Activity
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import app.binding.BaseCheckableAvatarBinding
import com.belvarex.callthemes.dialer.phonecolor.R
import ui.base.BaseRecyclerAdapter

internal class ItemAdapter(
    private val activity: Activity,
    onItemClick: (LanguageItem) -> Unit
) : BaseRecyclerAdapter<LanguageItem>() {

    val onItemClick: (LanguageItem) -> Unit = onItemClick

    override fun getLayoutResId(): Int {
        return R.layout.item_select_language
    }

    override fun bindData(binding: ViewDataBinding, item: LanguageItem, position: Int) {
        // Bindings of other types are left unbound.
        if (binding is BaseCheckableAvatarBinding) {
            // Nothing is bound while context is null.
            context?.apply {
                // iconRes must be non-null here, or binding throws NullPointerException.
                binding.avatar.setImageDrawable(this.getDrawable(item.iconRes!!))
                binding.avatar.borderColor = ContextCompat.getColor(
                    this,
                    R.color.white
                )
                binding.titleText.text = item.title
                binding.checkBox.isChecked = item.selected
            }
        }
    }

    override fun bindView(binding: ViewDataBinding, item: LanguageItem, position: Int) {
        if (binding is BaseCheckableAvatarBinding) {
            // New listeners are set on every bind, so a recycled row reports the item it currently
            // shows.
            binding.root.setOnClickListener(ItemClickListener(this, item))
            binding.checkBox.setOnClickListener(ItemCheckListener(this, item))
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
