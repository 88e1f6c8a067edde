/*
 * textView is typed EditText despite its name and may be null, so callers check it before
 * toggling.
 */
package ui.listeners

import android.widget.EditText

/**
 * A password field with a show/hide toggle, as EditorClickHandler's location 0 uses it: textView is
 * the field, refresh redraws the toggle after a switch.
 */
interface PasswordFieldHolder {
    val textView: EditText?

    fun refresh()
}
