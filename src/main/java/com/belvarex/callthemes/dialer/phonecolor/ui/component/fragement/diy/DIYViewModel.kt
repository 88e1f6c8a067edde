package com.belvarex.callthemes.dialer.phonecolor.ui.component.fragement.diy

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.cachedIn
import androidx.paging.insertHeaderItem
import app.model.IconCall
import app.paging.BackgroundPagingSource
import app.repository.Repository
import com.belvarex.callthemes.dialer.phonecolor.data.dto.PhotoModel
import resource.AvatarState
import resource.ResourceLiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import themes.api.ThemeApi
import ui.base.BaseViewModel

class DIYViewModel(
    private val apiHelper: ThemeApi,
    private val mainRepository: Repository
): BaseViewModel() {
    val stringList = ResourceLiveData<List<String>>()
    val loadState = MutableLiveData<AvatarState.AvatarLoadState>()
    val itemList = ResourceLiveData<List<IconCall>>()
    var pagingFlow = flowOf<PagingData<PhotoModel>>(PagingData.empty())

    /**
     * Replaces pagingFlow with a new flow, so callers must collect it again after each call. The
     * first load fetches 1 item; later pages fetch 10.
     */
    fun refreshPagingWallpaper(context: Context){
        val pagingFlow1 = Pager(
            config = PagingConfig(
                pageSize = 10,
                enablePlaceholders = true,
                initialLoadSize = 1
            ),
            initialKey = 1,
            pagingSourceFactory = { BackgroundPagingSource(context, apiHelper) }
        ).flow


        // cachedIn runs after the header transform, so collectors share one upstream and the
        // header is not inserted again for each collector.
        pagingFlow = WallpaperPagingFlow(pagingFlow1).cachedIn(viewModelScope)
    }

    /**
     * Adds one header PhotoModel, with rowId -1 and empty strings, to the front of every
     * PagingData the pager emits.
     */
    private class WallpaperPagingFlow(
        private val upstream: Flow<PagingData<PhotoModel>>
    ) : Flow<PagingData<PhotoModel>> {

        override suspend fun collect(collector: FlowCollector<PagingData<PhotoModel>>) {
            upstream.collect { pagingData ->

                // 1. Chèn header theme vào đầu list
                val inserted = pagingData.insertHeaderItem(
                    terminalSeparatorType = TerminalSeparatorType.SOURCE_COMPLETE,
                    item = PhotoModel(
                        0,
                        "",
                        null,
                        categoryId = 0,
                        rowId = -1,
                        image = "",
                        key = "",
                        isLike = false,
                        contentLevel = 0,
                        categoryName = "",
                        is_used = false
                    )
                )

                // Each refresh emits a new PagingData, so each generation gets its own header.
                collector.emit(inserted)
            }
        }
    }


}
