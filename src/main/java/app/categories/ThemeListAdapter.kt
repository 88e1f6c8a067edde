/*
 * Pages theme items into two row kinds, chosen by getItemViewType: enabled items get the theme
 * card layout and disabled ones the ad layout. bindItem does one of three things. It fills the ad
 * frame through onAdShow, or, when offline, clears the frame and calls onAdHide, or it loads the
 * card's cover and three icons with Glide and picks a type badge. bindItemExtra wires the card
 * click to onItemClick. ThemeDiffCallback decides which paged rows are the same item.
 */
package app.categories

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.AdCardBinding
import app.binding.FrameIncludeBinding
import app.common.ProgressHideListener
import app.model.ThemeApply
import app.telecom.SystemUtils
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.belvarex.callthemes.dialer.phonecolor.R
import themes.api.serverUrl
import ui.base.BaseDualPagingAdapter

class ThemeListAdapter : BaseDualPagingAdapter<ThemeApply>(diffCallback) {

    companion object {
        private val diffCallback = ThemeDiffCallback()
    }

    var onItemClick: ((ThemeApply) -> Unit)? = null
    /**
     * Receives the ad frame, its shimmer view and the row position, so the host can fill that
     * slot.
     */
    var onAdShow: ((FrameLayout, ShimmerFrameLayout, Int) -> Unit)? = null
    var onAdHide: (() -> Unit)? = null
    var filter: String? = null

    override fun bindItem(
        binding: ViewDataBinding,
        itemData: ThemeApply,
        position: Int,
    ) {
        if (binding is FrameIncludeBinding) {
            val shimmerContainer = binding.adsShimmerInclude
            // The shimmer starts on every bind of an ad row; nothing in this adapter stops it.
            shimmerContainer.shimmerLayout.startShimmer()
            val context = binding.root.context

            // With no network the frame is emptied, so a recycled row shows no stale ad.
            if (!SystemUtils.isNetworkConnected(context)) {
                binding.frameContainer.removeAllViews()
                onAdHide?.invoke()
            } else {
                val frameId = binding.frameContainer
                val shimmerView = shimmerContainer.shimmerLayout
                onAdShow?.invoke(frameId, shimmerView, position)
            }

        } else if (binding is AdCardBinding) {
            // serverUrl points the host at the theme server setting, when there is one.
            val imageUrl = serverUrl(buildString {
                append("https://assets.example/v2/")
                // Keeps the part after the last slash, or the whole string when there is none.
                // "x/y/cover.jpg" gives "cover.jpg", and "cover.jpg" stays as is; that name is
                // appended to the fixed thumbnail base.
                append(itemData.urlThumbnail.let { it.substringAfterLast("/", it) })
            })

            // Only the cover load hides the progress bar; the three icon loads just show a
            // placeholder.
            Glide.with(binding.root.context)
                .load(imageUrl)
                .placeholder(R.drawable.placeholder_image)
                .dontAnimate()
                .centerCrop()
                .listener(ProgressHideListener(binding.progressBar))
                .into(binding.coverImage)

            Glide.with(binding.root.context)
                .load(itemData.pathThemeAvatar)
                .placeholder(R.drawable.placeholder_image)
                .dontAnimate()
                .centerCrop()
                .into(binding.iconImage)

            Glide.with(binding.root.context)
                .load(itemData.pathIconCallAccept)
                .placeholder(R.drawable.placeholder_image)
                .dontAnimate()
                .centerCrop()
                .into(binding.badgeImage)

            Glide.with(binding.root.context)
                .load(itemData.pathIconCallDecline)
                .placeholder(R.drawable.placeholder_image)
                .dontAnimate()
                .centerCrop()
                .into(binding.actionImage)

            // Video wins first. Otherwise a photo path ending in ".gif" gets the gif badge and
            // anything else the image badge; the check is case-sensitive, so ".GIF" counts as an
            // image.
            val isVideo = itemData.isTypeVideo
            if (isVideo) {
                binding.moreImage.setImageResource(R.drawable.ic_video)
            } else {
                if (itemData.pathThemePhoto!!.endsWith(".gif")) {
                    binding.moreImage.setImageResource(R.drawable.ic_category_gif)
                } else {
                    binding.moreImage.setImageResource(R.drawable.ic_category_image)
                }
            }

        }
    }

    override fun bindItemExtra(
        binding: ViewDataBinding,
        obj: ThemeApply,
        position: Int,
    ) {
        if (binding is AdCardBinding) {
            binding.root.setOnClickListener(ThemeClickListener(this, obj))
        }
    }

    /**
     * Disabled items become type 1 (ad layout) and enabled ones type 0 (theme card). The type is
     * read from the current snapshot, so position must lie inside it.
     */
    override fun getItemViewType(position: Int): Int {
        return if (!snapshot().items[position].isEnabled) {
            1
        } else {
            0
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val binding: ViewDataBinding = if (viewType == 0) {
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.items_theme,
                parent,
                false
            )
        } else {
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.items_ads,
                parent,
                false
            )
        }
        return DualPagingViewHolder(binding)
    }

}


class ThemeDiffCallback : DiffUtil.ItemCallback<ThemeApply>() {
    /**
     * Rows are the same item when rowId matches. Contents compare with ThemeApply's equals, so any
     * differing field triggers a rebind.
     */
    override fun areItemsTheSame(oldItem: ThemeApply, newItem: ThemeApply) = oldItem.rowId == newItem.rowId
    override fun areContentsTheSame(oldItem: ThemeApply, newItem: ThemeApply) = oldItem == newItem
}
