/*
 * Fills the view model's shared lists, then builds its paged theme stream. Avatar asset paths go
 * into tags, and local icon calls are checked on the IO dispatcher. The first snapshot of the icon
 * call table goes into themeItems. Only then is the photo stream wrapped in PagingWallpaperFlow
 * and cached in the view model scope.
 */
package app.screentheme.ads

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.model.ThemeApply
import com.belvarex.callthemes.dialer.phonecolor.data.dto.PhotoModel
import com.belvarex.callthemes.dialer.phonecolor.ui.component.fragement.screen_theme.ScreenThemeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import app.common.listAssetFiles

suspend fun ScreenThemeViewModel.loadPagingWallpaper(
    pagingHolder: Ref.ObjectRef<Flow<PagingData<ThemeApply>>>,
    photoFlow: Flow<PagingData<PhotoModel>>
): Flow<PagingData<ThemeApply>> {
    val repo = mainRepository
    tags = listAssetFiles("ThemeLocal/avatar")
    // Suspends until local icons are checked so the query below reads them.
    withContext(Dispatchers.IO) {
        repo.checkLocalIconCall()
    }
    // The mapping takes first() of both tags and themeItems, so each must be non-empty before
    // items are emitted.
    themeItems = repo.appDatabase.iconCallDao().getAllIconCalls().first().toMutableList()
    return PagingWallpaperFlow(photoFlow, this)
        .cachedIn(viewModelScope)
        .also {
            pagingHolder.element = it
            themesFlow = it
        }
}
