package com.belvarex.callthemes.dialer.phonecolor.ui.component.create_theme

import androidx.lifecycle.viewModelScope
import app.common.ThemeDownloader
import app.common.ThemeFiles
import app.common.getBackgroundPath
import app.model.ThemeApply
import app.repository.Repository
import kotlinx.coroutines.launch
import themes.api.ThemeApi
import ui.base.BaseViewModel

/**
 * Holds the API and repository dependencies but exposes no state of its own.
 */
class CreateViewModel(
    private val apiHelper: ThemeApi,
    val mainRepository: Repository
) : BaseViewModel() {

    /**
     * Adds the theme to the theme_apply history; returns at once and nothing waits for the insert.
     */
    fun insertTheme(themeApplyDTO: ThemeApply) {
        viewModelScope.launch {
            mainRepository.saveTheme(themeApplyDTO)
        }
    }

    /**
     * Downloads the server image into the Background folder; onPhotoPicked gets the file's path, a
     * failure goes to the activity's DownloadFailureCallback.
     */
    fun useEditorAvatar(activity: CreateThemeActivity, image: String, onPhotoPicked: (String) -> Unit) {
        ThemeDownloader.startDownload(
            activity, image, getBackgroundPath(activity), ThemeFiles.getFileName(image),
            CreateThemeActivity.DownloadFailureCallback(activity), onPhotoPicked
        )
    }
}
