/*
 * Holds the background editor's state: userBackgrounds carries the list of background path strings
 * that DeepEditBgrActivity observes and copies into its horizontal list of user backgrounds.
 */
package com.belvarex.callthemes.dialer.phonecolor.ui.component.create_theme.background

import androidx.lifecycle.MutableLiveData
import themes.api.ThemeApi
import ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import resource.ResourceLiveData
import app.repository.Repository

@HiltViewModel
class DeepEditBackgroundViewModel
@Inject constructor(val apiHelper: ThemeApi, mainRepository: Repository) :
    BaseViewModel() {
    val userBackgrounds: MutableLiveData<ArrayList<String>> = MutableLiveData()
    private val _dataLock = ResourceLiveData<ArrayList<String>>()
}
