/*
 * Creates a new WallpaperPagingSource on each call, using the model's API helper, the given label,
 * true, and whether the network is connected at that moment.
 */
package app.screentheme.ads

import com.belvarex.callthemes.dialer.phonecolor.ui.component.fragement.screen_theme.ScreenThemeViewModel
import app.paging.WallpaperPagingSource
import app.telecom.SystemUtils

class ThemeItemFactory(private val model: ScreenThemeViewModel, private val label: String?) :
    () -> WallpaperPagingSource {

    override fun invoke(): WallpaperPagingSource {
        return WallpaperPagingSource(model.apiHelper, label, true, SystemUtils.isNetworkConnected(model.appContext))
    }
}
