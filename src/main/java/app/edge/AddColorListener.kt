/*
 * Declares the one callback that an add-colour click is routed to; the view passed in may be null.
 */
package app.edge

import android.view.View

interface AddColorListener {
    fun onAddColorClick(v: View?)
}
