/*
 * Shows IconCall items as cards. Glide loads the accept icon path into firstImage and the decline
 * icon path into thirdImage. Clicking a card hands its IconCall to onItemClick through
 * ImageItemClickListener.
 */
package app.theme.ui

import androidx.databinding.ViewDataBinding
import app.binding.CardBindingBase
import app.model.IconCall
import com.bumptech.glide.Glide
import com.belvarex.callthemes.dialer.phonecolor.R
import ui.base.BaseRecyclerAdapter

class ImageItemAdapter : BaseRecyclerAdapter<IconCall>() {
    override fun getLayoutId(): Int = R.layout.items_see_more_avatar

    /**
     * Read at click time, so it can be set after rows are bound; while it is null, clicks do
     * nothing.
     */
    internal var onItemClick: ((IconCall) -> Unit)? = null

    override fun bindItem(binding: ViewDataBinding, item: IconCall, position: Int) {
        if (binding is CardBindingBase) {
            binding.root.setOnClickListener(ImageItemClickListener(this, item))
        }
    }

    override fun bindItemExtra(binding: ViewDataBinding, item: IconCall, position: Int) {
        if (binding is CardBindingBase) {
            // Without a context neither icon is loaded.
            context?.let { context ->
                Glide
                    .with(context)
                    .load(item.pathIconCallAccept)
                    .into(binding.firstImage)
                Glide
                    .with(context)
                    .load(item.pathIconCallDecline)
                    .into(binding.thirdImage)
            }
        }
    }
}
