/*
 * When storage permission is held, opens the system image picker through the activity's
 * pickImageLauncher; without the permission, this click only requests it and shows no picker.
 */
package app.ui.background

import android.content.Intent
import android.provider.MediaStore
import android.view.View
import app.common.hasStoragePermission
import com.belvarex.callthemes.dialer.phonecolor.ui.component.create_theme.background.DeepEditBgrActivity

class PickImageClickListener(private val activity: DeepEditBgrActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (hasStoragePermission(activity)) {
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).apply {
                type = "image/*"
            }
            activity.pickImageLauncher.launch(intent)
        } else {
            activity.requestStoragePermission()
        }
    }
}
