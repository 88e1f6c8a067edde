/*
 * Glide listener adapter: implementers write only onLoaded and onFailed, and the RequestListener
 * methods forward to them by default.
 */
package imageload

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * A Glide request listener reduced to the two outcomes the app handles; Glide still sets the
 * resource on its target.
 */
interface ImageLoadListener<T : Any> : RequestListener<T> {
    fun onLoaded(resource: T)

    fun onFailed()

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<T>, isFirstResource: Boolean): Boolean {
        onFailed()
        // Returning false leaves the event unconsumed, so Glide goes on with its own failure
        // handling, such as an error drawable, after onFailed.
        return false
    }

    override fun onResourceReady(resource: T, model: Any, target: Target<T>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        onLoaded(resource)
        return false
    }
}
