/*
 * Each call returns a new WallpaperPagingSource built from the view model's apiHelper with fixed
 * arguments, so every load starts from a fresh source.
 */
package app.ui.background

import androidx.paging.PagingSource
import app.paging.WallpaperPagingSource
import com.belvarex.callthemes.dialer.phonecolor.data.dto.PhotoModel
import com.belvarex.callthemes.dialer.phonecolor.ui.component.create_theme.background.DeepEditBackgroundViewModel

class InitialStateFactory(private val viewModel: DeepEditBackgroundViewModel) : Function0<PagingSource<Int, PhotoModel>> {
    override fun invoke(): PagingSource<Int, PhotoModel> {
        return WallpaperPagingSource(viewModel.apiHelper, null, false, true)
    }
}
