package themes.api

import com.belvarex.callthemes.dialer.phonecolor.data.dto.ThemeApplyAPI

// Extension function for default size
suspend fun ThemeApi.loadThemes(category: String?, page: Int): ThemeApplyAPI {
    // Fixes the page size at 300, so callers pass only category and page.
    return loadThemes(category, page, 300)
}
