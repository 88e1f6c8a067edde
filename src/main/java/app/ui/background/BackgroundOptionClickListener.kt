/*
 * Handles two unrelated buttons, chosen by actionType: 0 toggles delete-selection mode in
 * DeepEditBgrActivity, and any other value opens the privacy policy page from SettingActivity.
 */
package app.ui.background

import android.content.Intent
import android.net.Uri
import android.view.View
import com.ads.gam.admob.AppOpenManager
import com.belvarex.callthemes.dialer.phonecolor.R
import com.belvarex.callthemes.dialer.phonecolor.ui.component.create_theme.background.DeepEditBgrActivity
import com.belvarex.callthemes.dialer.phonecolor.ui.component.setting.SettingActivity
import ui.base.BaseActivity

class BackgroundOptionClickListener(
    private val target: BaseActivity<*>,
    private val actionType: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (actionType == 0) {
            // The cast throws ClassCastException if target is not the activity that matches
            // actionType.
            val activity = target as DeepEditBgrActivity
            activity.isBusy = !activity.isBusy
            val isBusy = activity.isBusy
            // notifyDataSetChanged rebinds every row so that each one shows or hides its selection
            // state; the title then switches between the delete text and the my-background text.
            activity.userBackgroundAdapter.selectionMode = isBusy
            activity.userBackgroundAdapter.notifyDataSetChanged()
            if (activity.isBusy) {
                activity.binding.titleText.text = activity.getString(R.string.delete_bg)
            } else {
                activity.binding.titleText.text = activity.getString(R.string.my_background)
            }
        } else {
            val activity = target as SettingActivity
            activity.Ad_Active = true
            AppOpenManager.d().k = false
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://policy.example/privacy")
                )
            )
        }
    }
}
