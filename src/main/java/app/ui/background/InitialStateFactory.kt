package app.ui.background

import app.paging.WallpaperPagingSource
import com.belvarex.callthemes.dialer.phonecolor.ui.component.create_theme.background.DeepEditBackgroundViewModel

/**
 * Returns a new WallpaperPagingSource on every call, sharing the view model's apiHelper.
 */
class InitialStateFactory(private val viewModel: DeepEditBackgroundViewModel) : Function0<Any> {
    override fun invoke(): Any {
        return WallpaperPagingSource(viewModel.apiHelper, null, false, true)
    }
}
