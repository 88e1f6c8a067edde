/*
 * Orders AudioRoute items by priority, highest first; any element that is not an AudioRoute throws
 * ClassCastException.
 */
package app.listeners

import app.audio.AudioRoute
import java.util.Comparator

class CallItemComparator<T> : Comparator<T> {
    // Sorts in descending order
    override fun compare(first: T, second: T): Int {
        return compareValues((second as AudioRoute).priority, (first as AudioRoute).priority)
    }
}
