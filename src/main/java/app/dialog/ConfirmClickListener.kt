/*
 * Secondary button of AdDialog: runs onDismiss first, then closes the dialog.
 */
package app.dialog

import android.view.View

class ConfirmClickListener(val dialog: AdDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.onDismiss.invoke()
        dialog.dismiss()
    }
}
