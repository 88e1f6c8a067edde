/*
 * Pages PhotoModel items into image tiles. Each tile loads its thumbnail with Glide, either from a
 * local file or from a remote address. A click hands the PhotoModel to onPhotoClick. DIFF_CALLBACK
 * lets the paging adapter match items by id and rebind them only when they are no longer equal.
 */
package app.theme.ui

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.binding.BaseShapedImageBinding
import app.common.getBackgroundPath
import com.bumptech.glide.Glide
import com.belvarex.callthemes.dialer.phonecolor.R
import com.belvarex.callthemes.dialer.phonecolor.data.dto.PhotoModel
import ui.base.BasePagingAdapter
import themes.api.serverUrl

class PhotoAdapter : BasePagingAdapter<PhotoModel>(DIFF_CALLBACK) {
    override fun getLayoutId(): Int = R.layout.item_background

    internal var onPhotoClick: ((PhotoModel) -> Unit)? = null

    override fun bindItem(binding: ViewDataBinding, item: PhotoModel, position: Int) {
        if (binding is BaseShapedImageBinding) {
            binding.root.setOnClickListener(PhotoClickListener(this, item))
        }
    }

    /**
     * Resolved once from getBackgroundPath on the first bind, then reused; an empty value means it
     * has not been resolved yet.
     */
    private var thumbnailDir: String = ""

    override fun bindItemExtra(binding: ViewDataBinding, item: PhotoModel, position: Int) {
        if (binding is BaseShapedImageBinding) {
            if (thumbnailDir.isEmpty()) {
                thumbnailDir = getBackgroundPath(binding.root.context)
            }

            // Own images (file URIs into the Background folder) load as given; otherwise a remote
            // URL is built from the thumbnail name.
            if (item.thumbnail.removePrefix("file://").startsWith(thumbnailDir, false)) {
                Glide.with(binding.root.context)
                    .load(item.thumbnail)
                    .into(binding.avatarImage)
            } else {
                // Whitespace around the name is trimmed before it goes into the path, and the full
                // address passes through serverUrl before loading.
                Glide.with(binding.root.context)
                    .load(serverUrl("https://content.example/v2/${item.thumbnail.trim()}"))
                    .into(binding.avatarImage)
            }
        }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PhotoModel>() {
            override fun areItemsTheSame(oldItem: PhotoModel, newItem: PhotoModel): Boolean {
                // Identity is the id alone, so an item with the same id but changed fields counts
                // as the same item.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: PhotoModel, newItem: PhotoModel): Boolean {
                // Relies on PhotoModel's equals; items that compare equal are not rebound.
                return oldItem == newItem
            }
        }
    }
}
