/*
 * Opens DeepEditAvatarActivity through the deep-edit screen's resultLauncher, so the avatar
 * screen's result goes to the callback registered with that launcher, not to a plain
 * startActivity.
 */
package ui.clicks

import android.content.Intent
import android.view.View
import com.belvarex.callthemes.dialer.phonecolor.ui.component.create_theme.DeepEditActivity
import com.belvarex.callthemes.dialer.phonecolor.ui.component.create_theme.avatar.DeepEditAvatarActivity

class AvatarPickClickListener(activity: DeepEditActivity) : View.OnClickListener {
    val activity: DeepEditActivity

    override fun onClick(view: View) {
        val intent = Intent(activity, DeepEditAvatarActivity::class.java)
        activity.resultLauncher.launch(intent)
    }

    init {
        this.activity = activity
    }
}
