/*
 * Title tap of PromptDialog: closes it without running its callback.
 */
package app.dialog

import android.view.View

class DismissClickListener(val dialog: PromptDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
