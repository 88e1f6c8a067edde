/*
 * Click handler that finishes the SeeMoreAllItemActivity it holds, whichever view was tapped.
 */
package common

import android.view.View
import com.belvarex.callthemes.dialer.phonecolor.ui.component.choose_background.SeeMoreAllItemActivity

/**
 * The see-more screen's back button: closes the list.
 */
class SeeMoreBackClickListener(private val activity: SeeMoreAllItemActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
