/*
 * Drops one loaded row by resubmitting the adapter's items as a static list; an out-of-range
 * position throws.
 */
package app.screentheme.ads

import androidx.paging.PagingData

suspend fun ScreenThemeFragment.removePositionSuspend(position: Int) {
    val currentList = screenThemePagingAdapter.snapshot().items.toMutableList()
    currentList.removeAt(position)
    screenThemePagingAdapter.submitData(
        PagingData.from(
            currentList
        )
    )
}
