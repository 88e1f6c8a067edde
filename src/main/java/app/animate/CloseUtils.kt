package app.animate

import app.util.addSuppressedSafely
import serial.encoding.Factory
import java.io.Closeable
import java.util.ArrayDeque

/**
 * A null receiver is ignored. With no pending error, a close failure propagates to the caller.
 */
infix fun Closeable?.closeWithSuppressed(e: Throwable?) {
    this ?: return

    if(e == null) {
        close()
    }
    else {
        try { // suppress close errors only when there's already exception thrown
            close()
        }
        catch (next: Throwable) {
            e.addSuppressedSafely(next)
        }
    }
}

class ArrayDequeFactory : Factory {

    override fun create(): Any = ArrayDeque<Any?>()
}
