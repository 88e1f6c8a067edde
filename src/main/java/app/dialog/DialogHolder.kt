/*
 * Keeps one process-wide loading dialog: an untitled, non-cancelable dialog holding only a
 * ProgressBar on a transparent window. Because the object outlives any screen, the held Dialog
 * keeps its activity reachable until clearDialog drops it. Each new prepare dismisses the old
 * dialog first.
 */
package app.dialog

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.widget.ProgressBar

/**
 * Holds the loading dialog of the screen in front: prepare builds it, show builds and shows it,
 * showLoading shows the one built, and hide closes it while the screen is alive.
 */
object DialogHolder {
    /**
     * Read by DismissOnKeyListener, which closes it on any key.
     */
    @JvmField
    var dialog: Dialog? = null

    fun prepare(activity: Activity) {
        dialog?.dismiss()
        dialog = Dialog(activity).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(ProgressBar(activity))
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCancelable(false)
            setOnKeyListener(DismissOnKeyListener())
        }
    }

    fun show(activity: Activity) {
        prepare(activity)
        showLoading()
    }

    /**
     * Does nothing when no dialog was built or its screen is finishing.
     */
    fun showLoading() {
        val loading = dialog ?: return
        // Dialog(activity) sets ownerActivity, so a finishing screen is caught here. A dialog with
        // no owner still shows.
        if (!loading.isShowing && loading.ownerActivity?.isFinishing != true) {
            loading.show()
        }
    }

    /**
     * A destroyed screen's window is gone, so its dialog is left alone.
     */
    fun hide(activity: Activity) {
        if (!activity.isDestroyed) {
            dismiss()
        }
    }

    fun dismiss() {
        dialog?.dismiss()
    }

    fun clearDialog() {
        dismiss()
        // Dropping the reference releases the activity the dialog was built on. After this,
        // showLoading does nothing until prepare runs again.
        dialog = null
    }

    /**
     * Asks before deleting; onDelete runs only on OK.
     */
    fun showDeleteDialog(activity: Activity, title: String, message: String, onDelete: () -> Unit) {
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ -> onDelete() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
