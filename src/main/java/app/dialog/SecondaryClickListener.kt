/*
 * Text tap of ContextDialog: runs onAction, then closes the dialog.
 */
package app.dialog

import android.view.View

class SecondaryClickListener(val dialog: ContextDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.onAction.invoke()
        dialog.dismiss()
    }
}
