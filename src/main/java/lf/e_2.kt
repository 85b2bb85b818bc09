/*
 * Wraps a suspend block with receiver m as a one-shot continuation driven by o: the first call
 * runs the block on m, the second returns its outcome, and any call after that fails.
 */
package lf

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class e_2(
    completion: Continuation<*>,
    context: CoroutineContext,
    val l: suspend Any?.() -> Any?,
    val m: Any?
) : mf.c_2(completion as Continuation<Any?>, context) {
    var k = 0

    override fun o(result: Result<Any?>): Any? =
        when (k) {
            0 -> {
                // k advances before getOrThrow, so a failed result still moves the state on.
                k = 1
                result.getOrThrow()
                // Runs the suspend block once on the receiver, with this object as its continuation.
                (l as (Any?, Continuation<Any?>) -> Any?).invoke(m, this)
            }
            1 -> {
                k = 2
                result.getOrThrow()
            }
            else -> error("This coroutine had already completed")
        }
}
