/*
 * Pages themes from loadThemes and can insert placeholder entries every sixth item. load fetches
 * one page, builds the interleaved list, then returns either it or the raw list, and getRefreshKey
 * maps the anchor position back to a page key.
 */
package app.paging

import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.belvarex.callthemes.dialer.phonecolor.data.dto.PhotoModel
import themes.api.ThemeApi
import themes.api.loadThemes
import app.logging.Logger

class WallpaperPagingSource(
    val apiHelper: ThemeApi,
    val query: String?,
    val useQuery: Boolean,
    val showAds: Boolean
) :
    PagingSource<Int, PhotoModel>() {

    override fun getRefreshKey(state: PagingState<Int, PhotoModel>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PhotoModel> = try {
        // A null key means the initial load, which starts at page 1.
        val currentPage = params.key ?: 1
        Logger.forest.log("WallpaperDataSource-> load: page $currentPage , loadSize${params.loadSize}")

        val response = apiHelper.loadThemes(query, currentPage)

        val listItems = mutableListOf<PhotoModel>()
        // With showAds set, placeholders go before indexes 0, 6, 12, so a 14-item page becomes 17
        // entries. A null photoList throws here and ends as LoadResult.Error.
        response.photoList!!.forEachIndexed { index, element ->
            if ((index == 0 || index >= 6 && index % 6 == 0) && showAds) {
                // Placeholder entry (id -1) ahead of the item.
                listItems.add(PhotoModel(0, "", null, 0, -1, "", "", false, 0, "", false))
                listItems.add(element)
            } else
                listItems.add(element)
        }

        // The interleaved list is returned only when useQuery is set and query is non-null;
        // otherwise the placeholders are dropped.
        LoadResult.Page(
            data = if (useQuery && query != null) listItems else response.photoList!!,
            prevKey = if (currentPage == 1) null else currentPage - 1,
            nextKey = if (currentPage >= response.photoMeta.photoPagination.pageCount) null else currentPage + 1
        )
    } catch (e: Exception) {
        Log.d("CHECK_API", "WallpaperDataSource error ${e.message}")
        LoadResult.Error(e)
    }
}
