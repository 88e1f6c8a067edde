/*
 * Keeps the screen-theme tab's state: the category list, plus themesFlow, selectedCategory, tags
 * and themeItems, which no code in this class assigns. loadCategories puts a local "All" entry
 * first, then appends the categories returned by the API, and posts the list as SUCCESS.
 */
package com.belvarex.callthemes.dialer.phonecolor.ui.component.fragement.screen_theme

import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import app.model.IconCall
import app.model.ThemeApply
import app.repository.Repository
import app.screentheme.ads.ScreenThemeFragment
import com.belvarex.callthemes.dialer.phonecolor.R
import com.belvarex.callthemes.dialer.phonecolor.data.dto.CategoriesAPI
import resource.AvatarState
import resource.ResourceLiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import themes.api.ThemeApi
import ui.base.BaseViewModel

class ScreenThemeViewModel(
    val appContext: Context,
    val apiHelper: ThemeApi,
    val mainRepository: Repository
) : BaseViewModel() {
    var themesFlow: Flow<PagingData<ThemeApply>>? = null
    var selectedCategory: String? = null
    val categoriesState = ResourceLiveData<List<CategoriesAPI>>()
    var tags: MutableList<String> = mutableListOf()
    var themeItems: MutableList<IconCall> = mutableListOf()

    fun loadCategories(context: ScreenThemeFragment) {
        // Chuẩn bị danh sách category
        val categories = mutableListOf<CategoriesAPI>()
        val catAllString = context.getString(R.string.all)
        // The "All" entry uses id -1 and empty fields and is added first, so it stays at index 0
        // ahead of the API categories.
        categories.add(CategoriesAPI("", -1, catAllString, 0, ""))

        viewModelScope.launch {
            val response = mainRepository.apiHelper.loadCategories(1, 3)
            // Every emission appends to the same list and posts that same list instance. With two
            // responses of 3 categories each, the second post holds 7 entries.
            response.collect { myResponse ->
                categories.addAll(myResponse.categoryList)
                categoriesState.postValue(
                    AvatarState<List<CategoriesAPI>>().apply {
                        status = AvatarState.AvatarLoadState.SUCCESS
                        data = categories
                    }
                )

            }
        }
    }
}
