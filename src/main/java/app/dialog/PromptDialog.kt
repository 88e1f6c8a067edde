/*
 * Dialog whose title and subtitle act as buttons: tapping the title only closes it, while tapping
 * the subtitle runs callback and then closes it.
 */
package app.dialog

import android.content.Context
import app.binding.TitleSubtitleBinding
import ui.base.BaseDialog

@Suppress("unused")
class PromptDialog : BaseDialog<TitleSubtitleBinding> {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    val callback: () -> Unit

    constructor(context: Context, callback: () -> Unit) : super(context) {
        this.callback = callback
    }

    override fun getLayoutId(): Int {
        return 2131558500
    }

    /**
     * Nothing is needed here beyond the layout; all click handling is set in setupData.
     */
    override fun setupViews() {
    }

    override fun setupData() {
        binding.titleText.setOnClickListener(DismissClickListener(this))
        binding.subtitleText.setOnClickListener {
            callback.invoke()
            dismiss()
        }
    }
}
