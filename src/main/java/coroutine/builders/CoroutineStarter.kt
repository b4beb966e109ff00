/*
 * Starts a coroutine body on its dispatcher through the cancellable resume path. Any throwable
 * raised while starting is delivered as a failed resume to a given continuation and then rethrown
 * to the caller.
 */
package coroutine.builders

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

@OptIn(InternalCoroutinesApi::class)
object CoroutineStarter {

    /**
     * Delivers the failure to this continuation first and then rethrows it, so both the coroutine
     * and whoever called the start function see the error.
     */
    private fun Continuation<*>.resumeWithException(e: Throwable) { resumeWith(Result.failure(e)); throw e }

    /**
     * Resumes the already created completion instead of creating a new coroutine; a failure while
     * starting goes to fromCompletion, not to completion.
     */
    fun startCoroutineCancellable(completion: Continuation<Unit>, fromCompletion: Continuation<*>) =
        try { completion.intercepted().resumeCancellableWith(Result.success(Unit)) }
        catch (e: Throwable) { fromCompletion.resumeWithException(e) }

    fun <T> startCoroutine(block: suspend () -> T, completion: Continuation<T>) =
        try { block.createCoroutineUnintercepted(completion).intercepted().resumeCancellableWith(Result.success(Unit)) }
        catch (e: Throwable) { completion.resumeWithException(e) }

    fun <R, T> startCoroutineCancellableWithReceiver(
        block: suspend R.() -> T, receiver: R, completion: Continuation<T>,
        onCancellation: ((cause: Throwable) -> Unit)? = null
    ) = try { block.createCoroutineUnintercepted(receiver, completion).intercepted().resumeCancellableWith(Result.success(Unit), onCancellation) }
        catch (e: Throwable) { completion.resumeWithException(e) }

}
