/*
 * Closes a nullable resource and attaches any close failure to an error already in flight. It also
 * gives Gson new ArrayDeque instances.
 */
package app.animate

import app.util.addSuppressedSafely
import com.google.gson.internal.ObjectConstructor
import java.io.Closeable
import java.util.ArrayDeque

infix fun Closeable?.closeWithSuppressed(e: Throwable?) {
    this ?: return

    if(e == null) {
        close()
    }
    else {
        // If no error is pending, a close failure reaches the caller.
        try { // suppress close errors only when there's already exception thrown
            close()
        }
        catch (next: Throwable) {
            e.addSuppressedSafely(next)
        }
    }
}

class ArrayDequeFactory : ObjectConstructor<Any> {

    override fun construct(): Any = ArrayDeque<Any?>()
}
