/*
 * Wraps a receiverless suspend block as a one-shot continuation driven by o: k moves from 0 to 1
 * to 2, so the first call starts the block, the second returns its outcome, and later calls fail.
 */
package lf

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class c_2(
    completion: Continuation<*>,
    context: CoroutineContext,
    val l: suspend () -> Any?
) : mf.c_2(completion as Continuation<Any?>, context) {
    var k = 0

    override fun o(result: Result<Any?>): Any? =
        when (k) {
            0 -> {
                k = 1
                // Rethrows a failure passed in before the block has started.
                result.getOrThrow()
                // Runs the suspend block once, with this object as its continuation.
                (l as (Continuation<Any?>) -> Any?).invoke(this)
            }
            1 -> {
                k = 2
                result.getOrThrow()
            }
            else -> error("This coroutine had already completed")
        }
}
