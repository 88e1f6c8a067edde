/*
 * Context-free counterpart: invokeSuspend hands the result to o_2.b and returns it unchanged.
 */
package coroutine

import te.o_2
import xe.d
import ze.g_2

internal class SuspendContinuation(completion: d<Any?>) : g_2(completion) {
    override fun invokeSuspend(result: Any?): Any? {
        o_2.b(result)
        return result
    }
}
