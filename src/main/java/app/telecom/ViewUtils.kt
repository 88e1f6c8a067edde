/*
 * Visibility helpers, plus View extensions that delegate to them.
 */
package app.telecom

import android.view.View

object ViewUtils {
    @JvmStatic
    fun hide(view: View) {
        // GONE also frees the view's layout space, unlike INVISIBLE.
        view.visibility = View.GONE
    }

    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }
}

fun View.hide() = ViewUtils.hide(this)

fun View.show() = ViewUtils.show(this)
