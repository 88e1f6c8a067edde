/*
 * Publishes the list of user-picked avatar files to the view model's LiveData.
 */
package app.avatar

import android.content.Context
import app.common.listImagePickedFiles
import com.belvarex.callthemes.dialer.phonecolor.ui.component.create_theme.avatar.DeepEditAvatarModel
import kotlinx.coroutines.CoroutineScope

class LoadUserAvatarsCoroutine(
    private val viewModel: DeepEditAvatarModel,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(viewModel) {
        try {
            // postValue lets this run off the main thread; if listing fails, nothing is posted and
            // observers keep the last value.
            avatarsLiveData.postValue(listImagePickedFiles(context))
        } catch (e: Exception) {
            // Failures are ignored
        }
    }
}
