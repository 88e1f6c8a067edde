/*
 * editText may be null; onCleared is the holder's hook for reacting to a clear.
 */
package ui.listeners

import android.widget.EditText

/** A text field that ThemeListClickHandler clears. */
interface EditFieldHolder {
    val editText: EditText?

    fun onCleared()
}
