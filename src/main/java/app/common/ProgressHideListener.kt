/*
 * Hides the progress bar once an image load ends, on success or failure alike, and GONE means it
 * no longer takes layout space.
 */
package app.common

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ProgressBar
import imageload.ImageLoadListener

class ProgressHideListener(private val progressBar: ProgressBar) : ImageLoadListener<Drawable> {
    override fun onLoaded(resource: Drawable) {
        progressBar.visibility = View.GONE
    }

    override fun onFailed() {
        progressBar.visibility = View.GONE
    }
}
