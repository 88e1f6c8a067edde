/*
 * Handles clicks in one of two ways, chosen by mLocation. With 0, mInstance is a
 * PasswordFieldHolder whose text field switches between masked and plain text. With any other
 * value, mInstance is a CreateThemeActivity, and DeepEditActivity is launched through its result
 * launcher. If mInstance does not match the location, the cast throws ClassCastException.
 */
package ui.listeners

import android.content.Intent
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.belvarex.callthemes.dialer.phonecolor.ui.component.create_theme.CreateThemeActivity
import com.belvarex.callthemes.dialer.phonecolor.ui.component.create_theme.DeepEditActivity

class EditorClickHandler(private val mInstance: Any, private val mLocation: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (mLocation) {
            0 -> {
                // Toggles password visibility while keeping the cursor position
                val editText: PasswordFieldHolder = mInstance as PasswordFieldHolder
                editText.textView?.let {
                    // Read before the swap so the cursor can be put back afterwards; selectionEnd
                    // is -1 when there is no selection, so the check below skips restoring it.
                    val oldSelectionStart: Int = it.selectionEnd
                    // A password method means the text is masked, so it is removed to show the
                    // text; any other method, or none, gets masking.
                    if (it.transformationMethod is PasswordTransformationMethod) {
                        it.transformationMethod = null
                    } else {
                        it.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (oldSelectionStart >= 0) {
                        it.setSelection(oldSelectionStart)
                    }
                    editText.refresh()
                }
            }

            else -> {
                val editActivity: CreateThemeActivity = mInstance as CreateThemeActivity
                val intent = Intent(editActivity, DeepEditActivity::class.java)
                // The theme data travels under this key, so the receiving activity has to read the
                // same key.
                intent.putExtra(
                    "KEY_INTENT_THEME_APPLY_DTO",
                    editActivity.themeApplyDTO
                )
                // The result comes back to whatever callback the activity registered for
                // resultLauncher.
                editActivity.resultLauncher.launch(intent)
            }
        }
    }
}
