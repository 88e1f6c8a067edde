package themes.api

import com.belvarex.callthemes.dialer.phonecolor.data.dto.CategoryWrapper
import com.belvarex.callthemes.dialer.phonecolor.data.dto.ThemeApplyAPI
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import retrofit2.http.Query

interface ThemeApi {

    /**
     * Category, page and size are sent as query parameters (a null category is left out); the
     * suspend call returns the parsed body.
     */
    @GET("api/call-theme-2s")
    suspend fun loadThemes(
        @Query("category") category: String?,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): ThemeApplyAPI

    /**
     * Not a suspend function, unlike loadThemes: db.CallAdapterFactory turns the call into a Flow.
     */
    @GET("api/call-theme-category-2s")
    fun loadCategories(
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Flow<CategoryWrapper>
}
