/*
 * The common type through which call audio outputs are ranked against each other.
 */
package app.audio

/** An audio output for a call; a higher priority sorts first. */
interface AudioRoute {
    val priority: Int
}
