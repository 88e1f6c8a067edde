/*
 * Paging adapter for applied themes: bindItem loads the images and the type icon from the
 * ThemeApply row, bindItemExtra toggles the current-theme label, and DIFF_CALLBACK lets Paging
 * rebind only changed cards.
 */
package used

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.binding.AdCardBinding
import app.telecom.ViewUtils
import com.belvarex.callthemes.dialer.phonecolor.R
import com.bumptech.glide.Glide
import item.AppliedMark
import ui.base.BasePagingAdapter

/**
 * Theme cards of the Used tab; the label shows on the theme applied now.
 */
class UsedAdapter : BasePagingAdapter<AppliedMark>(DIFF_CALLBACK) {

    override fun getLayoutId(): Int = R.layout.items_theme

    override fun bindItem(binding: ViewDataBinding, item: AppliedMark, position: Int) {
        // Bindings of other types are skipped.
        if (binding is AdCardBinding) {
            val theme = item.photoEntity
            val context = binding.root.context
            // The card's spinner is hidden at once; the cover placeholder covers the wait instead.
            ViewUtils.hide(binding.progressBar)
            // Each image view gets its own request. Glide cancels a view's earlier request when a
            // recycled card is loaded into again.
            Glide.with(context).load(theme.pathThemePhoto).placeholder(R.drawable.placeholder_image).centerCrop()
                .into(binding.coverImage)
            Glide.with(context).load(theme.pathThemeAvatar).into(binding.iconImage)
            Glide.with(context).load(theme.pathIconCallAccept).into(binding.badgeImage)
            Glide.with(context).load(theme.pathIconCallDecline).into(binding.actionImage)
            // A video theme gets the video icon; any other theme, photo ones included, gets the
            // image icon.
            binding.moreImage.setImageResource(if (theme.isTypeVideo) R.drawable.ic_video else R.drawable.ic_category_image)
        }
    }

    override fun bindItemExtra(binding: ViewDataBinding, item: AppliedMark, position: Int) {
        if (binding is AdCardBinding) {
            if (item.isUsed) ViewUtils.show(binding.labelText) else ViewUtils.hide(binding.labelText)
        }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AppliedMark>() {
            // Cards match by rowId, so a changed mark on the same theme updates that card instead
            // of replacing it.
            override fun areItemsTheSame(oldItem: AppliedMark, newItem: AppliedMark) =
                oldItem.photoEntity.rowId == newItem.photoEntity.rowId
            // Data-class equality compares isUsed and photoEntity. Moving the current mark is
            // therefore a content change, and both affected cards rebind.
            override fun areContentsTheSame(oldItem: AppliedMark, newItem: AppliedMark) = oldItem == newItem
        }
    }
}
