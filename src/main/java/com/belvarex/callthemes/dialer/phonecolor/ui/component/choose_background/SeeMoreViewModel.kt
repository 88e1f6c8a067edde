package com.belvarex.callthemes.dialer.phonecolor.ui.component.choose_background

import androidx.lifecycle.MutableLiveData
import themes.api.ThemeApi
import ui.base.BaseViewModel
import extensions.collectInto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.model.IconCall
import app.repository.Repository
import resource.AvatarState
import resource.ResourceLiveData
import app.common.listAssetFiles

class SeeMoreViewModel(val apiHelper: ThemeApi, private val mainRepository: Repository) :
    BaseViewModel() {
    private val resourceLiveData: ResourceLiveData<MutableList<IconCall?>> =
        ResourceLiveData()
    /**
     * Asset paths are added here by the first load only; the activity shows picked files ahead of
     * a copy of them.
     */
    val avatarPaths: ArrayList<String> = ArrayList()
    val avatarState: MutableLiveData<AvatarState.AvatarLoadState?> =
        MutableLiveData<AvatarState.AvatarLoadState?>()
    val iconCallState: MutableLiveData<AvatarState.AvatarLoadState?> =
        MutableLiveData<AvatarState.AvatarLoadState?>()
    val iconCallData: ResourceLiveData<List<IconCall>> =
        ResourceLiveData<List<IconCall>>()

    /**
     * The state goes CREATED, then SUCCESS or ERROR. postValue can merge values posted close
     * together, so observers may see only the last one.
     */
    fun getAllAvatarLocal() {
        ioScope.launch {
            try {
                // Notify that the loading process has started
                avatarState.postValue(AvatarState.AvatarLoadState.CREATED)

                // Fetch avatar paths
                val paths = listAssetFiles("ThemeLocal/avatar")
                if (avatarPaths.isEmpty()) avatarPaths.addAll(paths)

                // Notify that the loading process was successful
                avatarState.postValue(AvatarState.AvatarLoadState.SUCCESS)
            } catch (e: Exception) {
                // Notify that there was an error
                avatarState.postValue(AvatarState.AvatarLoadState.ERROR)
            }
        }
    }
    private var iconCallJob: Job? = null

    /**
     * Starts one collector into iconCallData; it keeps following the table, so a call while it
     * runs, as the activity makes on an empty list, starts no other.
     */
    fun getAllIconCall() {
        if (iconCallJob?.isActive == true) return
        iconCallJob = ioScope.launch {
            // Blocks until the repository's local icon-call step has finished on the IO dispatcher
            runBlocking(Dispatchers.IO) { mainRepository.checkLocalIconCall() }
            mainRepository.appDatabase.iconCallDao().loadFlow().collectInto(iconCallData)
        }

    }

}
