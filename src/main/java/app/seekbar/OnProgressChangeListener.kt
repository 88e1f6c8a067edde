package app.seekbar

import android.view.View

/**
 * Callbacks from SeekBarView touch handling. The progress value is always clamped to 0..max.
 */
interface OnProgressChangeListener {
    fun onStartTrackingTouch()
    fun onProgressChanged(seekBarView: View, progress: Int)
    fun onStopTrackingTouch()

    /** Called when the finger leaves the bar, after onStopTrackingTouch: the drag is over. */
    fun afterStopTrackingTouch() {}
}
