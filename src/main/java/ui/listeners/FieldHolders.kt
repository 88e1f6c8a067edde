package ui.listeners

import android.widget.EditText

/** A text field whose password masking EditorClickHandler toggles. */
interface PasswordFieldHolder {
    val textView: EditText?

    fun refresh()
}

/** A text field that ThemeListClickHandler clears. */
interface EditFieldHolder {
    val editText: EditText?

    fun onCleared()
}
