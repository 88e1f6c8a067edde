package app.result

import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.common.isVideoFile
import app.common.resolveThemeUrl
import app.events.DroppedEvent
import com.belvarex.callthemes.dialer.phonecolor.ui.component.create_theme.DeepEditActivity

/**
 * The same target is cast to DeepEditActivity for activity results and to EntryWriter for cursor
 * rows, so a target of the other type throws ClassCastException.
 */
class ResultHandler(private val target: Any) : ActivityResultCallback<ActivityResult> , EntryWriter.Mapper {
    override fun onActivityResult(result: ActivityResult) {
        val activity = target as DeepEditActivity
        // Cancelled results, results without data and unknown TYPE_LOAD_THEME_ENTITY values change
        // nothing.
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { data: Intent ->
                when (data.extras?.getString("TYPE_LOAD_THEME_ENTITY")) {
                    "TYPE_LOAD_BACKGROUND" -> {
                        val path = data.getStringExtra("PATH_IMAGE_BACKGROUND")
                        // A missing path still goes on; only an empty one is skipped
                        if (!(path?.isEmpty() ?: false)) {
                            val typ = data.getStringExtra("TYPE_BGR")
                            val isVideo = typ?.isVideoFile() ?: false
                            // The video check runs before the null check, so a video TYPE_BGR
                            // takes this branch even when path is null.
                            when {
                                isVideo -> {
                                    activity.themeApplyDto?.pathThemePhoto = "https://themes.backend.example/v2/$path"
                                    activity.themeApplyDto?.isTypeVideo = true
                                    activity.playVideo("https://themes.backend.example/v2/$path")
                                }
                                // A null path with a non-video type falls through and leaves the
                                // theme untouched.
                                path != null -> {
                                    Log.d("!!!!!", ": $path")
                                    activity.themeApplyDto?.pathThemePhoto = activity.resolveThemeUrl(path)
                                    activity.themeApplyDto?.isTypeVideo = false
                                    activity.loadBackgroundImage(activity.resolveThemeUrl(path))
                                }
                            }
                        }
                    }

                    "TYPE_LOAD_AVATAR" -> {
                        val filePath = data.getStringExtra("PATH_IMAGE_PICKED_AVATAR")
                        if (!filePath.isNullOrEmpty()) {
                            Log.d("!!!!!!", ": $filePath")
                            activity.themeApplyDto?.pathThemeAvatar = filePath
                            activity.loadImage(filePath)
                        }
                    }
                }
            }
        }
    }


    /**
     * Reads column 0 as an int and column 1 as a string. It starts from the cursor's current
     * position, records each remaining row as dropped with MESSAGE_TOO_OLD, and always returns
     * null.
     */
    override fun apply(t: Any?): Any? {
        val w = target as EntryWriter
        val cursor = t as Cursor
        while (cursor.moveToNext()) w.recordEventDropped(cursor.getInt(0), DroppedEvent.Reason.MESSAGE_TOO_OLD, cursor.getString(1))
        return null
    }
}
