/*
 * Saves a ThemeApply through the repository in viewModelScope, so the save is cancelled if the
 * view model is cleared before it finishes.
 */
package com.belvarex.callthemes.dialer.phonecolor.ui.component.apply_theme

import androidx.lifecycle.viewModelScope
import app.model.ThemeApply
import app.repository.Repository
import kotlinx.coroutines.launch
import ui.base.BaseViewModel

class ApplyViewModel(
    mainRepository: Repository,
) : BaseViewModel() {
    private val repository: Repository = mainRepository

    fun saveTheme(themeApplyDTO: ThemeApply) {
        viewModelScope.launch {
            repository.saveTheme(themeApplyDTO)
        }
    }
}
