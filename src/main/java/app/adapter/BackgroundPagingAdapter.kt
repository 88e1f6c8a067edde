/*
 * A paged adapter for background tiles that routes each tap by item. The add tile calls onSelect
 * and every other tile calls onItemClick with its model.
 */
package app.adapter

import androidx.databinding.ViewDataBinding
import app.binding.BaseShapedImageBinding
import app.common.getBackgroundPath
import app.telecom.ViewUtils
import androidx.recyclerview.widget.DiffUtil
import com.belvarex.callthemes.dialer.phonecolor.R
import com.belvarex.callthemes.dialer.phonecolor.data.dto.PhotoModel
import com.bumptech.glide.Glide
import themes.api.serverUrl
import ui.base.BasePagingAdapter

/**
 * The DIY background grid: the header item (id -1) is the add tile, then own files and the
 * server's backgrounds.
 */
class BackgroundPagingAdapter : BasePagingAdapter<PhotoModel>(DIFF_CALLBACK) {
    var onItemClick: ((PhotoModel) -> Unit)? = null
    var onSelect: (() -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.item_background

    override fun bindItem(binding: ViewDataBinding, item: PhotoModel, position: Int) {
        if (binding is BaseShapedImageBinding) {
            // The add tile shows the overlay and a fixed icon, then returns before any Glide load.
            if (item.id == -1) {
                ViewUtils.show(binding.topImage)
                binding.avatarImage.setImageResource(R.drawable.ic_add_background)
                return
            }
            // A recycled view may have shown the add tile, so the overlay is hidden again.
            ViewUtils.hide(binding.topImage)
            // Own files load as they are; the server's load from the remote host.
            val context = binding.root.context
            if (item.thumbnail.removePrefix("file://").startsWith(getBackgroundPath(context))) {
                Glide.with(context).load(item.thumbnail).into(binding.avatarImage)
            } else {
                // Only the last path segment is kept, so server thumbnails are looked up by file
                // name alone.
                Glide.with(context).load(serverUrl("https://content.example/v2/${item.thumbnail.substringAfterLast("/")}"))
                    .into(binding.avatarImage)
            }
        }
    }

    override fun bindItemExtra(binding: ViewDataBinding, item: PhotoModel, position: Int) {
        binding.root.setOnClickListener {
            if (item.id == -1) onSelect?.invoke() else onItemClick?.invoke(item)
        }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PhotoModel>() {
            // Items are matched by id and compared by equality, so a changed model with the same
            // id is rebound in place.
            override fun areItemsTheSame(oldItem: PhotoModel, newItem: PhotoModel) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: PhotoModel, newItem: PhotoModel) = oldItem == newItem
        }
    }
}
