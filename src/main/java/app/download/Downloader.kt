/*
 * A closeable contract for driving a downloader's lifecycle and querying its run state.
 */
package app.download

import java.io.Closeable

interface Downloader<T> : Closeable {

    fun start()

    fun stop()

    fun pause()

    fun cancel()

    fun isStopped(): Boolean

    fun isRunning(): Boolean

    fun dispatch()

}
