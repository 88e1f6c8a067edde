/*
 * List of theme image strings that works in two modes. In normal mode, a row tap goes through
 * ThemeItemClickListener, which sets selectedPosition and fires onItemClick; the selected row
 * shows rightIcon. In selectionMode the row stops taking taps and only centerIcon is visible;
 * centerIcon fires onCheckClick through ActionClickListener. Each item string is loaded into
 * leftIcon with Glide.
 */
package theme.picker

import android.view.View
import androidx.databinding.ViewDataBinding
import ui.base.BaseRecyclerAdapter
import com.bumptech.glide.Glide
import com.belvarex.callthemes.dialer.phonecolor.R
import app.binding.ImageButtonsBaseBinding
import app.telecom.hide
import app.telecom.show

class ThemeNameAdapter : BaseRecyclerAdapter<String>() {
    var onItemClick: ((String) -> Unit)? = null
    var onCheckClick: ((String) -> Unit)? = null
    var selectionMode: Boolean = false
    /**
     * -1 means no row is selected.
     */
    var selectedPosition: Int = -1

    override fun getLayoutId(): Int = R.layout.item_user_background

    override fun bindItem(binding: ViewDataBinding, obj: String, position: Int) {
        if (binding is ImageButtonsBaseBinding) {
            binding.root.setOnClickListener(ThemeItemClickListener(this, position, obj))
            binding.centerIcon.setOnClickListener(
                ActionClickListener(
                    this,
                    obj
                )
            )
        }
    }

    override fun bindItemExtra(binding: ViewDataBinding, item: String, position: Int) {
        if (binding is ImageButtonsBaseBinding) {
            if (selectedPosition == position) {
                binding.rightIcon.show()
            } else {
                binding.rightIcon.hide()
            }

            // Runs after the selected-row check, so in selection mode rightIcon always ends hidden
            // and the selection is reset to -1 during binding.
            if (selectionMode) {
                binding.centerIcon.visibility = View.VISIBLE
                binding.root.isClickable = false
                binding.rightIcon.hide()
                selectedPosition = -1
            } else {
                binding.centerIcon.visibility = View.GONE
                binding.root.isClickable = true
            }

            // The image is skipped when the adapter has no context.
            context?.let {
                Glide.with(it)
                    .load(item)
                    .into(binding.leftIcon)
            }
        }
    }
}
