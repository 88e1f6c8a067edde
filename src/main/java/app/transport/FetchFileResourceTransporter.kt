/*
 * Holds a socket and its data streams behind a closed flag guarded by a lock. The streams are set
 * at construction only if the socket is already connected and open. close sets the flag once and
 * then closes input, output and socket in that order, ignoring any error from each. ensureOpen
 * throws once closed, and checkStreams throws if the streams were never set.
 */
package app.transport

import java.io.DataInputStream
import java.io.DataOutputStream
import java.net.Socket

class FetchFileResourceTransporter {
    private val socket: Socket = Socket()
    private val lock = Any()
    private lateinit var dataInput: DataInputStream
    private lateinit var dataOutput: DataOutputStream
    /**
     * Volatile so ensureOpen, which takes no lock, sees a close made on another thread.
     */
    @Volatile
    private var closed = false

    init {
        if (socket.isConnected && !socket.isClosed) {
            dataInput = DataInputStream(socket.getInputStream())
            dataOutput = DataOutputStream(socket.getOutputStream())
        }
        if (socket.isClosed) {
            closed = true
        }
    }

    fun close() {
        synchronized(lock) {
            if (!closed) {
                closed = true

                try {
                    dataInput.close()
                } catch (ignored: Exception) {
                }

                try {
                    dataOutput.close()
                } catch (ignored: Exception) {
                }

                try {
                    socket.close()
                } catch (ignored: Exception) {
                }
            }
        }
    }

    @Throws(Exception::class)
    fun ensureOpen() {
        if (closed) {
            throw Exception(
                "FetchFileResourceTransporter is already closed."
            )
        }
    }

    // Reading the lateinit streams throws if either was never opened.
    fun checkStreams() {
        dataInput
        dataOutput
    }
}
