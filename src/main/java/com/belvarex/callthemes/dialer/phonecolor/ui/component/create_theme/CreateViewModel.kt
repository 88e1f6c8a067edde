package com.belvarex.callthemes.dialer.phonecolor.ui.component.create_theme

import app.repository.Repository
import themes.api.ThemeApi
import ui.base.BaseViewModel

/**
 * Holds the API and repository dependencies but exposes no state of its own.
 */
class CreateViewModel(
    private val apiHelper: ThemeApi,
    private val mainRepository: Repository
) : BaseViewModel()
