/*
 * ViewPager2 calls transformPage for each attached page on every scroll frame. position is 0 for
 * the centred page, -1 one page to the left and 1 one page to the right.
 */
package ui.listener

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * The page leaving to the left stays in place; the one coming from the right fades in and grows
 * from MIN_SCALE, as if rising from below.
 */
class DepthPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.apply {
            when {
                // Off-screen pages are only hidden; their other properties keep their last values.
                position < -1 || position > 1 -> alpha = 0f
                // Pages to the left and the centred page are reset in full, since a recycled view
                // may still carry a scale or an offset from a right-side position.
                position <= 0 -> {
                    alpha = 1f
                    translationX = 0f
                    translationZ = 0f
                    scaleX = 1f
                    scaleY = 1f
                }
                else -> {
                    alpha = 1 - position
                    // Cancels the pager's own scroll so the page stays under the current one.
                    translationX = width * -position
                    translationZ = -1f
                    // Example: at position 0.5 the scale is 0.75 + 0.25 × 0.5 = 0.875 and alpha is
                    // 0.5; at 1 the scale is 0.75 and alpha is 0.
                    val scale = MIN_SCALE + (1 - MIN_SCALE) * (1 - abs(position))
                    scaleX = scale
                    scaleY = scale
                }
            }
        }
    }

    companion object {
        const val MIN_SCALE = 0.75f
    }
}
