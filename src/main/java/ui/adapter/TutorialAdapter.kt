/*
 * Binds every onboarding page into the same item_on_boarding layout; the page's image id decides
 * whether the icon and title show.
 */
package ui.adapter

import android.app.Activity
import androidx.databinding.ViewDataBinding
import app.binding.IconTitleBaseBinding
import app.model.GuideModel
import app.telecom.ViewUtils
import com.belvarex.callthemes.dialer.phonecolor.R
import ui.base.BaseRecyclerAdapter

/**
 * Pages of the onboarding guide. A GuideModel(0) page stands in for a native ad and shows neither
 * picture nor title.
 */
class TutorialAdapter(private val activity: Activity) : BaseRecyclerAdapter<GuideModel>() {

    override fun getLayoutId(): Int {
        return R.layout.item_on_boarding
    }

    override fun bindItem(binding: ViewDataBinding, item: GuideModel, position: Int) {
        // Bindings of any other type are skipped, leaving the row as inflated.
        if (binding is IconTitleBaseBinding) {
            // Android never assigns resource id 0, so it can serve as the marker.
            if (item.img == 0) {
                ViewUtils.hide(binding.icon)
                ViewUtils.hide(binding.title)
            } else {
                // Shown again on purpose: a recycled row may come from a marker page where both
                // views were hidden.
                ViewUtils.show(binding.icon)
                ViewUtils.show(binding.title)
                binding.icon.setImageResource(item.img)
                binding.title.setText(item.title)
            }
        }
    }

    /**
     * Nothing extra per item; bindItem sets all the row's state.
     */
    override fun bindItemExtra(binding: ViewDataBinding, item: GuideModel, position: Int) {
    }
}
