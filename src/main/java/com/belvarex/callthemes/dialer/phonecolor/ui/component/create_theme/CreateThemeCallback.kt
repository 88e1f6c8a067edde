/*
 * Calls the activity's openPreview when the ad flow signals its next action.
 */
package com.belvarex.callthemes.dialer.phonecolor.ui.component.create_theme

import callback.AdLoadCallback

class CreateThemeCallback(
    private val activity: CreateThemeActivity
) : AdLoadCallback() {

    override fun onNextAction() {
        activity.openPreview()
    }
}
