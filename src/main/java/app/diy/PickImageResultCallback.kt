/*
 * Handles the image picker's return for DIYFragment. It reads the picked URI, chooses a
 * destination file from the fragment's requestMode and starts the UCrop screen, so the cropped
 * image is written into one of the two folders the listing helpers read.
 */
package app.diy

import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.common.getBackgroundPath
import app.common.getImagePickedPath
import com.yalantis.ucrop.UCrop
import java.io.File

/**
 * Sends the picked image to cropping; the crop lands in the Background folder (requestMode 1) or
 * among the picked avatars, and its result comes back to the fragment's onActivityResult (69).
 */
class PickImageResultCallback(private val fragment: DIYFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // Cancelled picks, and returns from the settings page, carry no image.
        val imageUri = result.data?.data
        if (result.resultCode != Activity.RESULT_OK || imageUri == null) return
        val context = fragment.requireContext()
        val folder = if (fragment.requestMode == 1) getBackgroundPath(context) else getImagePickedPath(context)
        // The millisecond prefix gives each crop a new file name.
        val destination = Uri.fromFile(File(folder, "${System.currentTimeMillis()}_image.webp"))
        fragment.startActivityForResult(UCrop.of(imageUri, destination).getIntent(context), UCrop.REQUEST_CROP)
    }
}
