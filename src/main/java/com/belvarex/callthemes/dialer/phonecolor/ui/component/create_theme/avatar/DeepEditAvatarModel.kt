/*
 * Holds the avatar lists and load status that the avatar activity observes and reads; the
 * background loaders fill them.
 */
package com.belvarex.callthemes.dialer.phonecolor.ui.component.create_theme.avatar

import androidx.lifecycle.MutableLiveData
import themes.api.ThemeApi
import ui.base.BaseViewModel
import app.repository.Repository
import resource.AvatarState

class DeepEditAvatarModel (
    val apiHelper: ThemeApi,
    mainRepository: Repository
) : BaseViewModel() {
    /**
     * Read by the activity only when loadState reports SUCCESS.
     */
    val cachedAvatars = arrayListOf<String>()
    val loadState = MutableLiveData<AvatarState.AvatarLoadState>()
    /**
     * Emits the user avatar path list.
     */
    val avatarsLiveData = MutableLiveData<ArrayList<String>>()
}
