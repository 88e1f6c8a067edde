/*
 * Supplies the DIY screen with three data sets: a paged list of PhotoModel backgrounds, avatar
 * path strings, and IconCall rows. refreshPaging builds a new Pager, wraps it in
 * WallpaperPagingFlow to add the header item, caches it, and stores it in pagingFlows. pagingFlow
 * flattens whichever flow is current, so collectors follow each refresh without resubscribing.
 * Until the first refresh, pagingFlow emits a single empty PagingData. loadAvatars and
 * loadIconCalls run on ioScope and hand results to the UI through postValue.
 */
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
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import app.common.listAssetFiles
import app.common.listImagePickedFiles
import themes.api.ThemeApi
import ui.base.BaseViewModel

class DIYViewModel(
    private val apiHelper: ThemeApi,
    private val mainRepository: Repository
): BaseViewModel() {
    val stringList = ResourceLiveData<List<String>>()
    val loadState = MutableLiveData<AvatarState.AvatarLoadState>()
    val itemList = ResourceLiveData<List<IconCall>>()
    /**
     * Holds a flow of pages rather than pages, so a refresh swaps in a new pager by assigning
     * value. The seed is a one-shot flow of PagingData.empty().
     */
    private val pagingFlows = MutableStateFlow(flowOf<PagingData<PhotoModel>>(PagingData.empty()))
    /**
     * flatMapLatest cancels collection of the previous pager's flow as soon as a new one is
     * assigned, so the old source stops loading.
     */
    val pagingFlow = pagingFlows.flatMapLatest { it }

    /**
     * Switches pagingFlow to a new pager, so its collectors get the new listing. The first load
     * fetches 1 item; later pages fetch 10.
     */
    fun refreshPaging(context: Context){
        // initialKey 1 is the key given to the first load of BackgroundPagingSource; the factory
        // makes a fresh source on each invalidation.
        val backgroundPages = Pager(
            config = PagingConfig(
                pageSize = 10,
                enablePlaceholders = true,
                initialLoadSize = 1
            ),
            initialKey = 1,
            pagingSourceFactory = { BackgroundPagingSource(context, apiHelper) }
        ).flow


        // cachedIn is applied after the header is added, so cached and re-collected data already
        // holds the header and the pager is not reloaded for a new collector.
        pagingFlows.value = WallpaperPagingFlow(backgroundPages).cachedIn(viewModelScope)
    }

    /**
     * Asset avatars, then the picked ones; loadState goes CREATED, then SUCCESS or ERROR.
     */
    fun loadAvatars(context: Context) {
        ioScope.launch {
            try {
                loadState.postValue(AvatarState.AvatarLoadState.CREATED)
                // Asset paths come first, then picked files. If either call throws, the catch
                // posts ERROR and stringList keeps its previous value.
                val avatars = listAssetFiles("ThemeLocal/avatar") + listImagePickedFiles(context)
                stringList.postValue(AvatarState<List<String>>().apply {
                    status = AvatarState.AvatarLoadState.SUCCESS
                    data = avatars
                })
                // stringList is posted before SUCCESS, so an observer reacting to SUCCESS can read
                // the list in the same main-thread pass.
                loadState.postValue(AvatarState.AvatarLoadState.SUCCESS)
            } catch (e: Exception) {
                loadState.postValue(AvatarState.AvatarLoadState.ERROR)
            }
        }
    }

    /**
     * The icon_call table, seeded from the assets first when its count is off.
     */
    fun loadIconCalls() {
        ioScope.launch {
            mainRepository.checkLocalIconCall()
            // first() takes one snapshot of the DAO flow; later table changes reach itemList only
            // if loadIconCalls is called again.
            val icons = mainRepository.appDatabase.iconCallDao().getAllIconCalls().first()
            itemList.postValue(AvatarState<List<IconCall>>().apply {
                status = AvatarState.AvatarLoadState.SUCCESS
                data = icons
            })
        }
    }

    /**
     * Adds one header PhotoModel, with id -1 and empty strings, to the front of every
     * PagingData the pager emits.
     */
    private class WallpaperPagingFlow(
        private val upstream: Flow<PagingData<PhotoModel>>
    ) : Flow<PagingData<PhotoModel>> {

        /**
         * Each collect starts a new collection of upstream, and every PagingData it emits,
         * refreshes included, gets the header.
         */
        override suspend fun collect(collector: FlowCollector<PagingData<PhotoModel>>) {
            upstream.collect { pagingData ->

                // 1. Chèn header theme vào đầu list
                val inserted = pagingData.insertHeaderItem(
                    terminalSeparatorType = TerminalSeparatorType.SOURCE_COMPLETE,
                    item = PhotoModel(0, "", null, 0, -1, "", "", false, 0, "", false)
                )

                collector.emit(inserted)
            }
        }
    }


}
