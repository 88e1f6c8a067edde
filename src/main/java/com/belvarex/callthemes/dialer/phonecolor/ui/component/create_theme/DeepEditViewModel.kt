/*
 * Supplies the edit screen's call icon pairs through icons. loadAllIconCalls runs
 * checkLocalIconCall before it reads anything from the database, then collects the DAO's flow of
 * all icon calls into icons.
 */
package com.belvarex.callthemes.dialer.phonecolor.ui.component.create_theme

import androidx.lifecycle.MutableLiveData
import resource.ResourceLiveData
import app.model.IconCall
import app.repository.Repository
import extensions.collectInto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import themes.api.ThemeApi
import ui.base.BaseViewModel

class DeepEditViewModel(
    private val apiHelper: ThemeApi,
    private val mainRepository: Repository
) : BaseViewModel() {

    init {
        ResourceLiveData<Any>()
        ResourceLiveData<Any>()
        MutableLiveData<Any>()
        MutableLiveData<Any>()
    }

    val icons =
        ResourceLiveData<List<IconCall>>()

    fun loadAllIconCalls() {
        ioScope.launch {
            // runBlocking holds this coroutine until the local icon check completes, so the DAO
            // query comes after it.
            runBlocking(Dispatchers.IO) { mainRepository.checkLocalIconCall() }
            val flow = mainRepository.appDatabase.iconCallDao().getAllIconCalls()
            flow.collectInto(icons)
        }
    }
}
