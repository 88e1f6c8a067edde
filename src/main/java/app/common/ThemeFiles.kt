/*
 * Checks whether a theme file is on disk, accepting a file URI, a plain path, or a name found in
 * the download directory.
 */
package app.common

import android.net.Uri
import androidx.core.net.toFile
import ui.base.BaseActivity
import java.io.File

object ThemeFiles {
    fun fileExists(activity: BaseActivity<*>, path: String): Boolean {
        val uri = Uri.parse(path)
        return if (uri.scheme == "file") {
            uri.toFile().exists()
        } else {
            // Any other path is tried as given, then by its last segment inside the directory from
            // getThemeDownloadPath.
            File(path).exists() || File(getThemeDownloadPath(activity), getFileName(path)).exists()
        }
    }

    fun getFileName(url: String): String {
        val split = Regex("/").split(url)
        // Returns the text after the last slash, so "a/b/c.zip" gives "c.zip".
        return split[split.size - 1]
    }
}
