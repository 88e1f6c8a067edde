/*
 * Callback asking for the item at the given adapter position to be removed.
 */
package app.edge

interface ItemRemoveListener {
    fun onItemRemove(position: Int)
}
