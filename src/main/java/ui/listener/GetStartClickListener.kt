/*
 * Moves the onboarding pager one page on, or ends onboarding. It reads the pager's adapter on
 * every tap, so the page count is always current.
 */
package ui.listener

import android.view.View
import com.belvarex.callthemes.dialer.phonecolor.ui.component.onboarding.OnBoardingActivity

/**
 * The text button: the next page, or on the last page the end of onboarding.
 */
class GetStartClickListener(private val activity: OnBoardingActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val pager = activity.binding.contentPager
        // Example: 4 pages give lastPage 3. With no adapter, lastPage is -1, so any tap goes
        // straight to finishOnboarding.
        val lastPage = (pager.adapter?.itemCount ?: 0) - 1
        if (pager.currentItem < lastPage) {
            pager.currentItem = pager.currentItem + 1
        } else {
            OnBoardingActivity.finishOnboarding(activity)
        }
    }
}
