package app.theme.ui

import androidx.databinding.ViewDataBinding
import app.binding.BaseItemBinding
import app.model.IconCall
import com.bumptech.glide.Glide
import com.belvarex.callthemes.dialer.phonecolor.R
import ui.base.BaseRecyclerAdapter

class ImageItemAdapter : BaseRecyclerAdapter<IconCall>() {
    override val layoutId: Int = R.layout.card_item

    internal var onItemClick: ((IconCall) -> Unit)? = null

    override fun bind(binding: ViewDataBinding, item: IconCall, position: Int) {
        if (binding is BaseItemBinding) {
            binding.root.setOnClickListener(ImageItemClickListener(this, item))
        }
    }

    override fun bindItem(binding: ViewDataBinding, item: IconCall, position: Int) {
        if (binding is BaseItemBinding) {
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
