/*
 * Dialog with a single text view; tapping the text runs onAction and closes the dialog, through
 * SecondaryClickListener.
 */
package app.dialog

import android.content.Context
import app.binding.BaseTextOnlyBinding
import ui.base.BaseDialog

@Suppress("unused")
class ContextDialog : BaseDialog<BaseTextOnlyBinding> {

    /**
     * The same context that the constructor passes to the base dialog.
     */
    val dialogContext: Context
    val onAction: () -> Unit

    constructor(context: Context, onAction: () -> Unit) : super(context) {
        this.dialogContext = context
        this.onAction = onAction
    }

    override fun getLayoutId(): Int {
        return 2131558505
    }

    override fun setupData() {
        binding.textView.setOnClickListener(SecondaryClickListener(this))
    }
}
