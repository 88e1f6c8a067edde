/*
 * Loads the list of bundled avatar files from the ThemeLocal/avatar asset folder into the view
 * model, reporting CREATED, then SUCCESS or ERROR, through loadState.
 */
package app.avatar

import app.common.listAssetFiles
import resource.AvatarState
import com.belvarex.callthemes.dialer.phonecolor.ui.component.create_theme.avatar.DeepEditAvatarModel
import kotlinx.coroutines.CoroutineScope

class LoadAssetAvatarsCoroutine(
    private val viewModel: DeepEditAvatarModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(viewModel) {
        try {
            loadState.postValue(AvatarState.AvatarLoadState.CREATED)

            // addAll keeps earlier entries, so a repeated run adds the list again.
            cachedAvatars.addAll(listAssetFiles("ThemeLocal/avatar"))

            loadState.postValue(AvatarState.AvatarLoadState.SUCCESS)
        } catch (e: Exception) {
            loadState.postValue(AvatarState.AvatarLoadState.ERROR)
        }
    }
}
