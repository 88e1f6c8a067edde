/*
 * Single-method callback; position is the index of the tapped tile.
 */
package dordavo.ui

/**
 * Told which colour tile was tapped.
 */
interface OnColorSelectedListener {
    fun onColorSelected(position: Int)
}
