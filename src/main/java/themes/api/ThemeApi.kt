package themes.api

import bi.f_2
import com.belvarex.callthemes.dialer.phonecolor.data.dto.CategoryWrapper
import com.belvarex.callthemes.dialer.phonecolor.data.dto.ThemeApplyAPI
import xj.GET
import xj.Query

interface ThemeApi {

    /**
     * Category, page and size are sent as query parameters; the suspend call returns the parsed
     * body.
     */
    @GET("api/call-theme-2s")
    suspend fun loadThemes(
        @Query("category") category: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): ThemeApplyAPI

    /**
     * Not a suspend function, unlike loadThemes.
     */
    @GET("api/call-theme-category-2s")
    fun loadCategories(
        @Query("page") page: Int,
        @Query("size") size: Int
    ): f_2<CategoryWrapper>
}
