package app.coroutines

import android.net.Uri
import c7.e_2
import di.i_2
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import lh.c0_2
import lh.e0_2
import lh.f1_2
import lh.i0_2
import lh.q0_2
import lh.t0_2
import lh.w1_2
import lh.x1_2
import yh.d2_2
import yh.y1_2

/**
 * Yields to the dispatcher of the current coroutine. When that dispatcher is unconfined,
 * the queued unconfined tasks of the thread's event loop are run instead.
 */
suspend fun yieldToDispatcher(): Unit = suspendCoroutineUninterceptedOrReturn { continuation ->
    val context = continuation.context
    // The result of this call is not used; only its effect on the context matters here.
    e_2.e(context)
    val dispatched = f1_2.b(continuation) as? i_2<*>
        ?: return@suspendCoroutineUninterceptedOrReturn Unit
    val dispatcher = dispatched.f
    if (dispatcher.isDispatchNeeded(context)) {
        // h and d are set before dispatchYield because the queued task can run as soon as it is
        // handed over.
        dispatched.h = Unit
        dispatched.d = 1
        dispatcher.dispatchYield(context, dispatched)
        // COROUTINE_SUSPENDED means the coroutine is resumed later by the dispatched task.
        COROUTINE_SUSPENDED
    } else {
        val yieldContext = d2_2()
        dispatched.h = Unit
        dispatched.d = 1
        dispatcher.dispatchYield(context + yieldContext, dispatched)
        // Only when yieldContext.b is set is the yield finished on this thread; otherwise the
        // coroutine stays suspended.
        if (yieldContext.b) {
            val eventLoop = y1_2.a()
            val queue = eventLoop.d
            // With no queued tasks there is nothing to yield to, so execution continues without
            // suspending.
            if (queue == null || queue.isEmpty()) {
                Unit
            } else if (eventLoop.h0()) {
                dispatched.h = Unit
                dispatched.d = 1
                eventLoop.F(dispatched)
                COROUTINE_SUSPENDED
            } else {
                // b0(true) and z(true) are paired by try/finally, so z runs even when the task
                // throws.
                eventLoop.b0(true)
                try {
                    dispatched.run()
                    // Drain the remaining queued tasks.
                    while (eventLoop.p0()) {
                    }
                } catch (e: Throwable) {
                    // Failures from the task go to dispatched.g instead of escaping this call.
                    dispatched.g(e, null)
                } finally {
                    eventLoop.z(true)
                }
                Unit
            }
        } else {
            COROUTINE_SUSPENDED
        }
    }
}

/**
 * If this value is a [w1_2] wrapper, return its g0() value.
 * Otherwise return null.
 */
fun i0_2.unwrapSource(): i0_2? =
    (this as? w1_2)?.g0()

fun buildPerformanceConsoleUrl(projectId: String?, packageName: String?): String {
    return String.format(
        "%s/project/%s/performance/app/android:%s",
        "https://console.firebase.google.com",  // Console URL.
        projectId,
        packageName
    )
}

/**
 * Return this value wrapped together with the unwrapped source of [origin], if it has one.
 */
fun x1_2.applyOrigin(origin: i0_2): x1_2 {
    return applyOriginNullable(origin.unwrapSource())
}

/* Return true if this URI references an item in the MediaStore. */
fun Uri?.isMediaStoreUri(): Boolean {
    // Null URIs give false. Both the scheme and the authority must match exactly, since String
    // equality is case-sensitive.
    return this != null && "content" == this.scheme && "media" == this.authority
}

/**
 * Wrap this value together with [source], unwrapping an existing [w1_2] first.
 * Returns this value unchanged when [source] is null or equal to it.
 */
fun x1_2.applyOriginNullable(source: i0_2?): x1_2 {
    if (this is w1_2) {
        // The E0() result passes through this function again, so nested w1_2 wrappers are
        // unwrapped until a non-w1_2 value remains.
        return E0().applyOriginNullable(source)
    }
    if (source != null && source != this) {
        return when (this) {
            is q0_2 -> t0_2(this, source)
            is c0_2 -> e0_2(this, source)
        }
    }
    return this
}
