/*
 * Pages a theme list whose first page starts with local background files followed by API results.
 * load builds each page from listBackgroundFiles (page 1 only) plus loadThemes for the requested
 * page, and getRefreshKey maps the anchor position back to a page key.
 */
package app.paging

import android.content.Context
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.common.listBackgroundFiles
import com.belvarex.callthemes.dialer.phonecolor.data.dto.PhotoModel
import themes.api.ThemeApi
import themes.api.loadThemes
import app.logging.Logger

class BackgroundPagingSource(val context: Context, val apiHelper: ThemeApi) :
    PagingSource<Int, PhotoModel>() {
    /**
     * Never reassigned from null, so every loadThemes call here passes a null query.
     */
    val query: String? = null

    override fun getRefreshKey(state: PagingState<Int, PhotoModel>): Int? {
        // Derives the anchor page's key from a neighbour: prevKey 2 gives 3, and a first page
        // (prevKey null, nextKey 2) gives 1.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PhotoModel> = try {
        val currentPage = params.key ?: 1
        val listItems: MutableList<PhotoModel> = mutableListOf()
        if (currentPage == 1) {
            val fileList = listBackgroundFiles(context)
            listItems.addAll(fileList.mapIndexed { i, s ->
                // Local entry: id from its position, the file as thumbnail.
                PhotoModel(0, "", null, 0, i + 1, "", "", false, 0, s, false)
            })
        }
        val response = apiHelper.loadThemes(query, currentPage)
        listItems.addAll(response.photoList.orEmpty())
        // Page 2 of 5 yields prevKey 1 and nextKey 3, while page 5 of 5 yields a null nextKey and
        // paging stops.
        LoadResult.Page(
            data = listItems,
            prevKey = if (currentPage == 1) null else currentPage - 1,
            nextKey = if (currentPage >= response.photoMeta.photoPagination.pageCount) null else currentPage + 1
        )
    } catch (e: Exception) {
        // Any exception from listBackgroundFiles or loadThemes is turned into LoadResult.Error
        // instead of escaping.
        Logger.forest.log("WallpaperDataSource-> Error: $e")
        LoadResult.Error(e)
    }
}
