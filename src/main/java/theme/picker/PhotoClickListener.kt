/*
 * Handles a tap on a photo row: it moves the selection to this position, redraws both the newly
 * and the previously selected rows, then reports the photo to the adapter's listener.
 */
package theme.picker

import android.view.View
import com.belvarex.callthemes.dialer.phonecolor.data.dto.PhotoModel

class PhotoClickListener(val adapter: PhotoAdapter, val position: Int, val photo: PhotoModel) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.previousPosition = adapter.selectedPosition
        adapter.selectedPosition = position
        adapter.notifyItemChanged(adapter.selectedPosition)
        adapter.notifyItemChanged(adapter.previousPosition)
        adapter.onPhotoSelected?.invoke(photo)
    }
}
