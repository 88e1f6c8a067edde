/*
 * Dismisses the dialog held in DialogHolder's static field on any key event, ignoring which dialog
 * raised it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

public final class DismissOnKeyListener implements DialogInterface.OnKeyListener {
    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        Dialog holder = DialogHolder.dialog;

        if (holder != null) {
            holder.dismiss();
        }

        // Returning true consumes every key, so the dialog's own key handling never runs, even
        // when nothing was dismissed.
        return true;
    }
}
