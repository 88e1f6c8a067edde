/*
 * Only RESULT_OK results that carry data are read. The TYPE_LOAD_THEME_ENTITY extra picks the
 * branch, and any other or missing value does nothing. A background result becomes a server URL
 * and is either played as video or loaded as an image. An avatar result keeps the raw file path.
 */
package app.result

import android.app.Activity
import android.content.Intent
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.common.isVideoFile
import app.common.resolveThemeUrl
import com.belvarex.callthemes.dialer.phonecolor.ui.component.create_theme.DeepEditActivity
import themes.api.serverUrl

/**
 * Takes the avatar and background pickers' results back into DeepEditActivity's theme and preview;
 * the target must be a DeepEditActivity.
 */
class ResultHandler(private val target: Any) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // The cast throws ClassCastException if target is any other type, even before the result
        // code is checked.
        val activity = target as DeepEditActivity
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { data: Intent ->
                when (data.extras?.getString("TYPE_LOAD_THEME_ENTITY")) {
                    "TYPE_LOAD_BACKGROUND" -> {
                        val path = data.getStringExtra("PATH_IMAGE_BACKGROUND")
                        // A missing path still goes on; only an empty one is skipped
                        if (!(path?.isEmpty() ?: false)) {
                            val typ = data.getStringExtra("TYPE_BGR")
                            // isVideo depends only on the TYPE_BGR extra, not on the path, and a
                            // missing extra counts as not video.
                            val isVideo = typ?.let { isVideoFile(it) } ?: false
                            when {
                                // The same server URL is stored in the theme and played, and
                                // isTypeVideo marks the theme as video.
                                isVideo -> {
                                    activity.themeApplyDto?.pathThemePhoto = serverUrl("https://themes.backend.example/v2/$path")
                                    activity.themeApplyDto?.isTypeVideo = true
                                    activity.playVideo(serverUrl("https://themes.backend.example/v2/$path"))
                                }
                                // A non-video result with a null path matches neither branch, so
                                // nothing changes.
                                path != null -> {
                                    Log.d("!!!!!", ": $path")
                                    // Own images come as file URIs; their path is what
                                    // resolveThemeUrl keeps as local.
                                    val url = serverUrl(resolveThemeUrl(activity, path.removePrefix("file://")))
                                    activity.themeApplyDto?.pathThemePhoto = url
                                    // isTypeVideo is reset so that an earlier video choice does
                                    // not stay set alongside the new image.
                                    activity.themeApplyDto?.isTypeVideo = false
                                    activity.loadBackgroundImage(url)
                                }
                            }
                        }
                    }

                    "TYPE_LOAD_AVATAR" -> {
                        val filePath = data.getStringExtra("PATH_IMAGE_PICKED_AVATAR")
                        if (!filePath.isNullOrEmpty()) {
                            Log.d("!!!!!!", ": $filePath")
                            // The avatar path is stored unchanged, without serverUrl; null or
                            // empty paths are ignored.
                            activity.themeApplyDto?.pathThemeAvatar = filePath
                            activity.loadImage(filePath)
                        }
                    }
                }
            }
        }
    }

}
