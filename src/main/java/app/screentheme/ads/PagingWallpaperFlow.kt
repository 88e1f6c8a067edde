/*
 * Turns a paged stream of PhotoModel into a paged stream of ThemeApply by wrapping each emitted
 * PagingData in a map. PagingWallpaperFlow sends collection on to photoFlow through an inner
 * collector, which emits the mapped page to the downstream collector; nothing is cached here. Each
 * photo is paired with one avatar path from the model's tags and one icon call row from
 * themeItems. Both are read when the item is mapped, so those lists must already be filled.
 */
package app.screentheme.ads

import androidx.paging.PagingData
import androidx.paging.map
import com.belvarex.callthemes.dialer.phonecolor.data.dto.PhotoModel
import com.belvarex.callthemes.dialer.phonecolor.ui.component.fragement.screen_theme.ScreenThemeViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.model.ThemeApply
import app.common.isVideoFile
import java.util.Locale
import kotlin.random.Random

class PagingWallpaperFlow(
    private val photoFlow: Flow<PagingData<PhotoModel>>,
    private val model: ScreenThemeViewModel
) : Flow<PagingData<ThemeApply>> {

    override suspend fun collect(collector: FlowCollector<PagingData<ThemeApply>>) {
        photoFlow.collect(PagingWallpaperFlowCollector(collector, model))
    }

    private class PagingWallpaperFlowCollector(
        private val collector: FlowCollector<PagingData<ThemeApply>>,
        private val model: ScreenThemeViewModel
    ) : FlowCollector<PagingData<PhotoModel>> {

        /**
         * Runs once for each PagingData emitted upstream; the map is applied as Paging loads each
         * item.
         */
        override suspend fun emit(value: PagingData<PhotoModel>) {
            collector.emit(
                value.map { photo ->
                    // Seeded by the photo id so each item always gets the same avatar and icon
                    val shuffle = Random(photo.id)
                    // Shuffled copies, so the shared model lists keep their order whatever was
                    // mapped before.
                    val tagOrder = model.tags.shuffled(shuffle)
                    val itemOrder = model.themeItems.shuffled(shuffle)
                    // Both lists are shuffled even for ad slots, and first() throws if either is
                    // empty.
                    val tags = tagOrder.first()
                    val list = itemOrder.first()
                    // An id of -1 marks an ad slot, so no theme data is attached and it is not
                    // enabled (ThemeListAdapter shows disabled rows as ads).
                    if (photo.id == -1) {
                        ThemeApply(isTypePhoto = false, isTypeVideo = false, isEnabled = false)
                    } else {
                        // The type comes from the text after the last dot, lowercased: "bg/a.JPG"
                        // gives "jpg", a photo, while "clip.mp4" gives "mp4", not a photo, and
                        // video is left to isVideoFile. With no dot the whole path is compared.
                        val dto = ThemeApply(
                            remoteId = photo.id,
                            isTypePhoto = arrayOf("jpg", "jpeg", "png", "gif", "bmp").contains(photo.image.substringAfterLast('.').lowercase(Locale.ENGLISH)),
                            isTypeVideo = isVideoFile(photo.image),
                            isEnabled = true,
                            iconCallId = list.rowId,
                            themeCategoryId = photo.categoryId,
                            pathThemeAvatar = tags,
                            pathIconCallAccept = list.pathIconCallAccept,
                            pathIconCallDecline = list.pathIconCallDecline,
                            sort = photo.sort,
                            pathThemePhoto = photo.image
                        )
                        dto.urlThumbnail = photo.thumbnail
                        dto
                    }
                }
            )
        }
    }
}
