/*
 * Handles clicks in one of two ways, chosen by mLocation. With 0, an EditFieldHolder's text is
 * cleared and the holder is told through onCleared. With any other value, mInstance is a
 * ScreenThemeFragment: when the device is offline, a dialog is shown. Otherwise the category
 * selection is restored, or categories are reloaded, before the paging adapter retries.
 */
package ui.listeners

import android.view.View
import app.dialog.ContextDialog
import app.screentheme.ads.ScreenThemeFragment
import app.screentheme.ads.ShowContextAction
import app.telecom.SystemUtils

class ThemeListClickHandler(private val mInstance: Any, private val mLocation: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (mLocation) {
            0 -> {
                // Clears the field's text
                val myCallback = mInstance as EditFieldHolder
                myCallback.editText?.let {
                    // onCleared is still called when the editor's text is null.
                    it.text?.clear()
                    myCallback.onCleared()
                }
            }

            else -> {
                // Retries loading the screen themes, or shows a dialog when offline
                val myCallback = mInstance as ScreenThemeFragment

                if (!SystemUtils.isNetworkConnected(v.context))
                    ContextDialog(v.context, ShowContextAction(v)).show()
                else {
                    // -1 means no category was chosen, so categories are reloaded first.
                    if (myCallback.selectedCategoryPosition != -1) {
                        with(myCallback.categoriesAdapter) {
                            // The old item is redrawn as unselected before the new one is marked.
                            // For example, with old position 2 and selected 5, items 2 and 5 are
                            // both rebound.
                            val oldPosition = selectedPosition
                            notifyItemChanged(oldPosition)
                            selectedPosition = myCallback.selectedCategoryPosition
                            notifyItemChanged(myCallback.selectedCategoryPosition)
                        }

                        myCallback.screenThemePagingAdapter.retry()
                    } else {
                        myCallback.viewModel.loadCategories(myCallback)
                        myCallback.screenThemePagingAdapter.retry()
                    }
                }
            }
        }

    }
}
