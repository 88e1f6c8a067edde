/*
 * Delegates to a new GetStartClickListener on every tap, so both buttons follow one
 * advance-or-finish rule.
 */
package ui.listener

import android.view.View
import com.belvarex.callthemes.dialer.phonecolor.ui.component.onboarding.OnBoardingActivity

/**
 * The icon button, shown on the first and last pages, acts like the text button.
 */
class IconClickListener(private val activity: OnBoardingActivity) : View.OnClickListener {
    override fun onClick(v: View?) = GetStartClickListener(activity).onClick(v)
}
