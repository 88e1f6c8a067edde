/*
 * Shows image URL strings as cards. Each card gets a linear gradient background taken from six
 * fixed three-stop palettes, and its image is loaded by Glide into secondImage. bindItem attaches
 * a ThemeItemClickListener that hands the card's string to onItemClick; bindItemExtra paints the
 * background and loads the image.
 */
package app.theme.ui

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.databinding.ViewDataBinding
import app.binding.CardBindingBase
import app.common.boldTypeface
import com.bumptech.glide.Glide
import com.belvarex.callthemes.dialer.phonecolor.R
import ui.base.BaseRecyclerAdapter

class ColorThemeAdapter : BaseRecyclerAdapter<String>() {
    override fun getLayoutId(): Int = R.layout.items_see_more_avatar

    /**
     * ThemeItemClickListener reads this when clicked, so it can be set after rows are bound; while
     * it is null, clicks do nothing.
     */
    internal var onItemClick: ((String) -> Unit)? = null

    /**
     * Counts binds across the whole adapter, so the gradient follows bind order rather than item
     * position.
     */
    private var colorIndex = 0

    override fun bindItem(binding: ViewDataBinding, item: String, position: Int) {
        if (binding is CardBindingBase) {
            binding.root.setOnClickListener(ThemeItemClickListener(this, item))
        }
    }

    override fun bindItemExtra(binding: ViewDataBinding, item: String, position: Int) {
        if (binding is CardBindingBase) {
            // The increment comes before use, so the index runs 1, 2, 3, 4, 5, 0, 1 and so on. The
            // first bind gets colors2, and the sixth wraps to colors.
            colorIndex+=1

            if(colorIndex > 5) {
                colorIndex = 0
            }

            val typeFace = boldTypeface

            val colors = intArrayOf(
                Color.parseColor("#FFE5EC"),
                Color.parseColor("#FFE5EC"),
                Color.parseColor("#FDA0B7")
            )

            val colors2 = intArrayOf(
                Color.parseColor("#A3B18A"),
                Color.parseColor("#667B62"),
                Color.parseColor("#344E41")
            )

            val colors3 = intArrayOf(
                Color.parseColor("#E0B1CB"),
                Color.parseColor("#967CA8"),
                Color.parseColor("#5E548E")
            )

            val colors4 = intArrayOf(
                Color.parseColor("#CAF0F8"),
                Color.parseColor("#6CA7C0"),
                Color.parseColor("#1A668E")
            )

            val colors5 = intArrayOf(
                Color.parseColor("#FFBA08"),
                Color.parseColor("#EA6504"),
                Color.parseColor("#DC2F02")
            )

            val colors6 = intArrayOf(
                Color.parseColor("#80B918"),
                Color.parseColor("#419C3B"),
                Color.parseColor("#007F5F")
            )

            val gradientDrawable = GradientDrawable()
            // colorIndex stays within 0..5, matching the six palettes in this list.
            gradientDrawable.colors = listOf(colors, colors2, colors3, colors4, colors5, colors6)[colorIndex]
            gradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
            gradientDrawable.shape = GradientDrawable.RECTANGLE

            // A new drawable is built on every bind, so rows share no gradient object.
            binding.rootLayout.background = gradientDrawable

            // Glide needs a context; when the adapter has none, only the background is set.
            context?.let { context ->
                Glide.with(context).load(item)
                    .placeholder(R.drawable.placeholder)
                    .into(binding.secondImage)
            }
        }
    }
}
