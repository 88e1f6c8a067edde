/*
 * Holds a repository privately and adds no members to BaseViewModel.
 */
package com.belvarex.callthemes.dialer.phonecolor.ui.component.call

import ui.base.BaseViewModel
import app.repository.Repository

class CallActivityViewModel(
    private val mainRepository: Repository,
) :
    BaseViewModel()
