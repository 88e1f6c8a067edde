/*
 * An adapter that binds each IconCall's two icon paths into a pair of images and reports taps with
 * the whole item.
 */
package app.adapter

import androidx.databinding.ViewDataBinding
import app.binding.ShapeImagePairBinding
import app.model.IconCall
import com.belvarex.callthemes.dialer.phonecolor.R
import com.bumptech.glide.Glide
import ui.base.BaseRecyclerAdapter

/**
 * A row of call icon pairs from the icon_call table: decline and accept side by side.
 */
class IconCallAdapter : BaseRecyclerAdapter<IconCall>() {
    var onItemClick: ((IconCall) -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.item_call

    override fun bindItem(binding: ViewDataBinding, item: IconCall, position: Int) {
        // Decline goes into primaryImage and accept into secondaryImage; other binding types stay
        // empty.
        if (binding is ShapeImagePairBinding) {
            Glide.with(binding.root.context).load(item.pathIconCallDecline).into(binding.primaryImage)
            Glide.with(binding.root.context).load(item.pathIconCallAccept).into(binding.secondaryImage)
        }
    }

    override fun bindItemExtra(binding: ViewDataBinding, item: IconCall, position: Int) {
        // The click hands back the whole IconCall, so the caller gets both paths together.
        binding.root.setOnClickListener { onItemClick?.invoke(item) }
    }
}
