package app.ui.background

import android.content.Context
import android.util.Log
import app.common.listBackgroundFiles
import com.belvarex.callthemes.dialer.phonecolor.ui.component.create_theme.background.DeepEditBackgroundViewModel
import kotlinx.coroutines.CoroutineScope

// Coroutine body that reads the user's saved backgrounds and publishes them to the view model.
class LoadUserBackgroundsCoroutine(
    private val viewModel: DeepEditBackgroundViewModel,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {
    /**
     * postValue lets this run off the main thread. Any exception is logged and swallowed, so
     * userBackgrounds keeps its previous value.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val backgrounds = listBackgroundFiles(context)
            viewModel.userBackgrounds.postValue(backgrounds)
        } catch (e: Exception) {
            Log.d("!!!!!", "loadBackGroundUser: ")
        }
    }
}
