/*
 * Handles an activity result carrying a picked image: on success with a Uri it opens UCrop to
 * produce a square avatar file, then clears the asset avatar selection.
 */
package app.avatar

import android.app.Activity
import android.net.Uri
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.common.getImagePickedPath
import com.belvarex.callthemes.dialer.phonecolor.ui.component.create_theme.avatar.DeepEditAvatarActivity
import com.yalantis.ucrop.UCrop
import java.io.File

class CropResultCallback(
    private val activity: DeepEditAvatarActivity
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val imageUri = result.data?.data
            if (imageUri != null) {
                // A new timestamped .webp file in the picked-image directory is the crop target,
                // so each crop gets its own file name unless two start in the same millisecond.
                try {
                    // Destination file for the cropped image
                    val destinationUri = getImagePickedPath(
                        activity
                    )
                        .let { File(it, "${System.currentTimeMillis()}_image_avatar.webp") }
                        .let { Uri.fromFile(it) }

                    // Configure cropping
                    val ucrop = UCrop.of(imageUri, destinationUri)
                    // Set aspect ratio
                    ucrop.withAspectRatio(1f, 1f)
                    // Limit the max size
                    ucrop.withMaxResultSize(360, 360)

                    // Launch the Crop Activity
                    val cropIntent = ucrop.getIntent(activity)
                    // The crop is started with startActivityForResult and request code 69, not
                    // through an ActivityResult launcher.
                    activity.startActivityForResult(cropIntent, 69)

                    // -1 marks no asset position as selected, and the full refresh below applies
                    // that to all rows.
                    activity.assetAvatarAdapter.selectedPosition = -1

                    activity.assetAvatarAdapter.notifyDataSetChanged()
                } catch (e: Exception) {
                    // Any failure while preparing or launching the crop is shown as a short toast
                    // with the exception message.
                    Toast.makeText(activity, e.message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
