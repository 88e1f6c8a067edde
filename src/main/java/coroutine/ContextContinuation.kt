/*
 * Context-carrying continuation whose invokeSuspend hands the result to o_2.b, then returns it
 * unchanged.
 */
package coroutine

import te.o_2
import xe.d
import xe.f_2
import ze.c_2

internal class ContextContinuation(completion: d<Any?>, context: f_2) : c_2(completion, context) {
    override fun invokeSuspend(result: Any?): Any? {
        o_2.b(result)
        return result
    }
}
