/*
 * A single method, so rows depend only on this interface, not on the activity class that
 * implements it.
 */
package listener

/**
 * Row taps of the sound list: the activity plays, pauses or switches to the sound at position.
 */
interface PlayerControl {
    fun onPlay(position: Int)
}
