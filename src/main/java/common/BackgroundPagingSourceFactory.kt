/*
 * Supplies a fresh BackgroundPagingSource each time it is invoked, so it fits wherever a () ->
 * PagingSource factory is expected.
 */
package common

import android.content.Context
import androidx.paging.PagingSource
import app.paging.BackgroundPagingSource
import com.belvarex.callthemes.dialer.phonecolor.data.dto.PhotoModel
import com.belvarex.callthemes.dialer.phonecolor.ui.component.choose_background.SeeMoreViewModel

/**
 * The see-more background list's source: own images from the Background folder on page 1, then
 * the server's backgrounds; a new source on every call.
 */
class BackgroundPagingSourceFactory(
    private val context: Context,
    private val viewModel: SeeMoreViewModel
) : Function0<PagingSource<Int, PhotoModel>> {
    /**
     * Paging never reuses a source after invalidation, so each refresh needs this new instance;
     * apiHelper is read again each time.
     */
    override fun invoke(): PagingSource<Int, PhotoModel> =
        BackgroundPagingSource(context, viewModel.apiHelper)
}
