/*
 * Pages applied-theme rows from the Room DAO and flags the row whose rowId matches the id stored
 * in prefs.themeApplied. selectedId starts at -1, and init then loads the stored id into it.
 * usedThemes combines the cached pages with selectedId, so every change to either re-maps each
 * AppliedMark without querying the table again.
 */
package com.belvarex.callthemes.dialer.phonecolor.ui.component.fragement.used

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import app.common.prefs
import app.logging.Logger
import com.belvarex.callthemes.dialer.phonecolor.data.AppDatabase
import item.AppliedMark
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import ui.base.BaseViewModel

class UsedViewModel(
    private val db: AppDatabase
) : BaseViewModel() {

    private val selectedId = MutableStateFlow(-1)

    init {
        getCurrentThemeApplyId()
    }

    // Dữ liệu danh sách đã dùng
    val usedThemes: Flow<PagingData<AppliedMark>> = combine(
        Pager(
            config = PagingConfig(
                pageSize = 20,
                enablePlaceholders = false,
                initialLoadSize = 1
            ),
            initialKey = 1,
            pagingSourceFactory = { db.themeApplyDao().pagingSource() }
        ).flow
        .cachedIn(viewModelScope), // chỉ cache raw paging
        selectedId
    ) { pagingData, selectedId ->
        pagingData.map { entity ->
            AppliedMark(
                isUsed = (entity.rowId == selectedId),
                photoEntity = entity
            )
        }
    }.cachedIn(viewModelScope) // cache transform

    /**
     * Can be called again after a theme is applied to move the mark. Assigning an equal id to the
     * StateFlow emits nothing, so no re-map happens.
     */
    fun getCurrentThemeApplyId() {
        viewModelScope.launch {
            val currentThemeApply = prefs.themeApplied
            Logger.forest.log("getCurrentThemeApplyId: ${currentThemeApply.rowId}")
            selectedId.value = currentThemeApply.rowId
        }
    }
}
