/*
 * Paged grid of background photos where one photo can be selected. bindItem attaches a
 * PhotoClickListener to each row. That listener updates selectedPosition and previousPosition,
 * refreshes both rows and reports the photo through onPhotoSelected. bindItemExtra then loads the
 * thumbnail with Glide and shows the topImage overlay only on the row whose position equals
 * selectedPosition. baseUrl is state shared by all rows and is filled on first use.
 */
package theme.picker

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ui.base.BasePagingAdapter
import com.bumptech.glide.Glide
import com.belvarex.callthemes.dialer.phonecolor.R
import com.belvarex.callthemes.dialer.phonecolor.data.dto.PhotoModel
import app.common.getBackgroundPath
import app.binding.BaseShapedImageBinding
import app.telecom.hide
import app.telecom.show
import themes.api.serverUrl

class PhotoAdapter : BasePagingAdapter<PhotoModel>(diffCallback) {
    var onPhotoSelected: ((PhotoModel) -> Unit)? = null
    var baseUrl: String = ""
    /**
     * Starts at NO_POSITION, so no row shows the overlay until a photo is tapped.
     */
    var selectedPosition: Int = RecyclerView.NO_POSITION
    /**
     * Kept so the click handler can redraw the row that just lost its selection.
     */
    var previousPosition: Int = RecyclerView.NO_POSITION

    companion object {
        /**
         * Rows match by id, while content changes compare whole models with equals.
         */
        val diffCallback = object : DiffUtil.ItemCallback<PhotoModel>() {
            override fun areItemsTheSame(
                oldItem: PhotoModel,
                newItem: PhotoModel
            ): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: PhotoModel,
                newItem: PhotoModel
            ): Boolean = oldItem == newItem
        }
    }

    override fun getLayoutId(): Int = R.layout.item_background

    override fun bindItem(binding: ViewDataBinding, obj: PhotoModel, position: Int) {
        if (binding is BaseShapedImageBinding) {
            binding.root.setOnClickListener(PhotoClickListener(this, position, obj))
        }
    }

    override fun bindItemExtra(binding: ViewDataBinding, item: PhotoModel, position: Int) {
        if (binding is BaseShapedImageBinding) {
            // Resolved once, while still empty, from the context of the first view bound.
            if (baseUrl.isEmpty()) {
                baseUrl =
                    getBackgroundPath(binding.root.context)
            }
            // Thumbnails that already start with the local background path load as they are
            // (case-sensitive match). Any other thumbnail is trimmed, appended to the assets
            // prefix and passed through serverUrl.
            if (item.thumbnail.startsWith(baseUrl, false)) {
                Glide.with(binding.root.context)
                    .load(item.thumbnail)
                    .into(binding.avatarImage)
            } else {
                Glide.with(binding.root.context)
                    .load(
                        serverUrl("https://assets.example/v2/" + item.thumbnail.trim())
                    )
                    .into(binding.avatarImage)
            }
            if (selectedPosition == position) {
                binding.topImage.show()
            } else
                binding.topImage.hide()
        }

    }
}
