/*
 * A list adapter that shows each avatar path as an image and reports the path that was tapped.
 */
package app.adapter

import androidx.databinding.ViewDataBinding
import app.binding.ThreeImageBinding
import com.belvarex.callthemes.dialer.phonecolor.R
import com.bumptech.glide.Glide
import ui.base.BaseRecyclerAdapter

/**
 * The DIY avatar row: each item is an avatar path (asset URL or picked file).
 */
class AvatarAdapter : BaseRecyclerAdapter<String>() {
    var onItemClick: ((String) -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.items_avatar

    override fun bindItem(binding: ViewDataBinding, item: String, position: Int) {
        // Only a ThreeImageBinding gets an image; any other binding stays empty.
        if (binding is ThreeImageBinding) {
            // Glide loads the path as a string and shows the placeholder until the image arrives.
            Glide.with(binding.root.context)
                .load(item)
                .placeholder(R.drawable.placeholder)
                .into(binding.imageOne)
        }
    }

    override fun bindItemExtra(binding: ViewDataBinding, item: String, position: Int) {
        // The handler is read at click time, so setting onItemClick after binding still works.
        binding.root.setOnClickListener { onItemClick?.invoke(item) }
    }
}
