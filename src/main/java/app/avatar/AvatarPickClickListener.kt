/*
 * Starts an image pick when storage permission is held, and otherwise asks for the permission
 * instead.
 */
package app.avatar

import android.content.Intent
import android.provider.MediaStore
import android.view.View
import app.common.hasStoragePermission
import com.belvarex.callthemes.dialer.phonecolor.ui.component.create_theme.avatar.DeepEditAvatarActivity

class AvatarPickClickListener(
    private val activity: DeepEditAvatarActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (hasStoragePermission(activity)) {
            val intent = Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            )
            intent.type = "image/*"
            activity.pickImageLauncher.launch(intent)
        } else {
            // This branch launches no pick; within this listener the picker opens only on a click
            // made while permission is held.
            activity.requestStoragePermission()
        }
    }
}
