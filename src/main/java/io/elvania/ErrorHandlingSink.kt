/*
 * Wraps an okio sink so that an IOException from write, flush or close goes to onError instead of
 * the caller. A single hasFailed flag then turns every later call into a no-op.
 */
package io.elvania

import java.io.IOException
import okio.Buffer
import okio.ForwardingSink
import okio.Sink

// Reports the first I/O failure to onError and silently drops everything written afterwards.
class ErrorHandlingSink(
    delegate: Sink,
    val onError: (IOException) -> Unit,
) : ForwardingSink(delegate) {

    /**
     * Set by the first failure in any of the three methods, and never cleared.
     */
    var hasFailed: Boolean = false

    override fun write(source: Buffer, byteCount: Long) {
        if (hasFailed) {
            // Skipping still drains byteCount bytes from source, so the caller sees its data
            // consumed.
            source.skip(byteCount)
            return
        }
        try {
            super.write(source, byteCount)
        } catch (e: IOException) {
            hasFailed = true
            onError(e)
        }
    }

    override fun close() {
        if (hasFailed) {
            return
        }
        try {
            super.close()
        } catch (e: IOException) {
            hasFailed = true
            onError(e)
        }
    }

    override fun flush() {
        if (hasFailed) {
            return
        }
        try {
            super.flush()
        } catch (e: IOException) {
            hasFailed = true
            onError(e)
        }
    }
}
