/*
 * Starts DeepEditBgrActivity with the deep-edit activity's resultLauncher, so the background
 * picker's result is delivered to that launcher's registered callback instead of being lost to
 * startActivity.
 */
package ui.clicks

import android.content.Intent
import android.view.View
import com.belvarex.callthemes.dialer.phonecolor.ui.component.create_theme.DeepEditActivity
import com.belvarex.callthemes.dialer.phonecolor.ui.component.create_theme.background.DeepEditBgrActivity

class BackgroundPickClickListener(activity: DeepEditActivity) : View.OnClickListener {
    val activity: DeepEditActivity

    override fun onClick(view: View) {
        val intent = Intent(activity, DeepEditBgrActivity::class.java)
        activity.resultLauncher.launch(intent)
    }

    init {
        this.activity = activity
    }
}
