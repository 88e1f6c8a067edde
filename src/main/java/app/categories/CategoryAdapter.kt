/*
 * Binds category rows whose look depends on one selected index. Each bound row gets a
 * CategoryClickListener that moves selectedPosition and then calls onItemClick. bindItem reads
 * selectedPosition to choose the label color, the background and the icon tint. The companion maps
 * a category name to its icon.
 */
package app.categories

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import app.binding.IconTextBaseBinding
import com.belvarex.callthemes.dialer.phonecolor.R
import com.belvarex.callthemes.dialer.phonecolor.data.dto.CategoriesAPI
import ui.base.BaseRecyclerAdapter

class CategoryAdapter : BaseRecyclerAdapter<CategoriesAPI>() {

    /**
     * Index of the highlighted row, starting at 0, the first row. clearSelection does not notify
     * the adapter, so the old highlight stays until rows are rebound.
     */
    var selectedPosition: Int = 0

    var onItemClick: ((CategoriesAPI, Int) -> Unit)? = null

    /**
     * Back to the first row, "All", which matches the unfiltered list.
     */
    fun clearSelection() {
        selectedPosition = 0
    }

    override fun getLayoutId(): Int = R.layout.items_categories

    override fun bindItemExtra(binding: ViewDataBinding, obj: CategoriesAPI, position: Int) {
        if (binding is IconTextBaseBinding) {
            // The listener captures the position at bind time, so a new one replaces it on every
            // rebind.
            binding.root.setOnClickListener(CategoryClickListener(this, position, obj))
        }
    }

    override fun bindItem(
        binding: ViewDataBinding,
        item: CategoriesAPI,
        position: Int,
    ) {
        if (binding is IconTextBaseBinding) {
            binding.labelView.text = item.name

            // Only one position can match, so at most one row is drawn highlighted.
            val isSelected = selectedPosition == position
            binding.labelView.setTextColor(
                ContextCompat.getColor(binding.root.context, if (isSelected) R.color.white else R.color.hint_color)
            )

            binding.container.setBackgroundResource(
                if (isSelected) R.drawable.bg_accept_call else R.drawable.bg_button_accept_calls
            )

            binding.iconView.setImageResource(iconForCategory(item))
            binding.iconView.setColorFilter(
                ContextCompat.getColor(
                    binding.root.context,
                    if (isSelected) R.color.color_icon_selected else R.color.color_message
                )
            )
        }
    }

    companion object {
        @DrawableRes
        fun iconForCategory(item: CategoriesAPI): Int {
            // The name must match exactly, including case; any other name, such as "All", gets the
            // all-categories icon.
            return when (item.name) {
                "Image" -> R.drawable.ic_category_image
                "Video" -> R.drawable.ic_category_video
                "Gif" -> R.drawable.ic_category_gif
                else -> R.drawable.ic_category_all
            }
        }
    }
}
