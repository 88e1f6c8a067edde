/*
 * A click handler for theme screen buttons, chosen by action. It makes sure the theme image is on
 * disk, downloading it when needed, then passes its path to OnThemeImageSelected.
 */
package app.base

import android.view.View
import android.widget.Toast
import app.common.ThemeDownloader
import app.common.ThemeFiles
import app.common.getThemeDownloadPath
import app.dialog.DialogHolder
import app.telecom.SystemUtils
import com.belvarex.callthemes.dialer.phonecolor.R
import com.belvarex.callthemes.dialer.phonecolor.ui.component.apply_theme.ApplyThemeActivity
import java.io.File

/**
 * Action 0 is the download button of ApplyThemeActivity: the theme's file goes into the
 * themeDownLoad folder, then OnThemeImageSelected saves the theme and opens CreateThemeActivity.
 * A file already downloaded is used as it is.
 */
class DownloadClickListener(val activity: ApplyThemeActivity, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // A theme with no image path ignores the click.
                val url = activity.themeApplyDTO.pathThemePhoto ?: return
                val dirPath = getThemeDownloadPath(activity)
                val fileName = ThemeFiles.getFileName(url)
                // An existing file skips both the network check and the progress dialog.
                if (File(dirPath, fileName).exists()) {
                    ApplyThemeActivity.OnThemeImageSelected(activity).invoke("$dirPath/$fileName")
                } else if (!SystemUtils.isNetworkConnected(activity)) {
                    Toast.makeText(activity, activity.getString(R.string.no_network), Toast.LENGTH_SHORT).show()
                } else {
                    // The dialog is shown before the download starts; the failure lambda hides it
                    // and shows a toast.
                    DialogHolder.show(activity)
                    ThemeDownloader.startDownload(
                        activity, url, dirPath, fileName,
                        {
                            DialogHolder.hide(activity)
                            Toast.makeText(activity, activity.getString(R.string.download_failed), Toast.LENGTH_SHORT).show()
                        },
                        ApplyThemeActivity.OnThemeImageSelected(activity)
                    )
                }
            }
        }
    }
}
