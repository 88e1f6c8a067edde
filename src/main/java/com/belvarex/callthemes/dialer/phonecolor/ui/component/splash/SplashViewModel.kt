/*
 * Empty splash view model that adds nothing to BaseViewModel.
 */
package com.belvarex.callthemes.dialer.phonecolor.ui.component.splash

import ui.base.BaseViewModel

class SplashViewModel : BaseViewModel() {

}
