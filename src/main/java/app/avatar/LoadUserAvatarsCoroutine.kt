package app.avatar

import android.content.Context
import app.common.listImagePickedFiles
import com.belvarex.callthemes.dialer.phonecolor.ui.component.create_theme.avatar.DeepEditAvatarModel

fun DeepEditAvatarModel.loadUserAvatarsCoroutine(context: Context) {
    try {
        // On failure nothing is posted, so observers keep the previous list.
        avatarsLiveData.postValue(listImagePickedFiles(context))
    } catch (e: Exception) {
        // Failures are ignored
    }
}
