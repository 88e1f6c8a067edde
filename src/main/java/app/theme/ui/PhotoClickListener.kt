/*
 * Forwards a tile click to PhotoAdapter's onPhotoClick with the PhotoModel captured at bind time;
 * the callback is read when clicked, and null does nothing.
 */
package app.theme.ui

import android.view.View
import com.belvarex.callthemes.dialer.phonecolor.data.dto.PhotoModel

class PhotoClickListener(
    private val owner: PhotoAdapter,
    private val photo: PhotoModel
) : View.OnClickListener {
    override fun onClick(view: View) {
        owner.onPhotoClick?.invoke(photo)
    }
}
