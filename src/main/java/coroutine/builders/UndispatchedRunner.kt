/*
 * Runs coroutine bodies directly on the calling thread up to their first suspension instead of
 * dispatching them. The first two functions install the completion's thread context elements for
 * that first step, restore them afterwards, and pass an immediate value or a thrown error to the
 * completion. The last two run a body as a scope coroutine and settle its state with
 * makeCompletingOnce. The caller then gets the final value, gets the failure rethrown, or suspends
 * while the coroutine or its children are still running.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutine.builders

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

internal object UndispatchedRunner {

    fun <T> startCoroutineUndispatched(block: suspend () -> T, completion: Continuation<T>) {
        // The continuation returned by probeCoroutineCreated is used for every later resume, so
        // debug probes see the coroutine from its creation on.
        val completionProbe = probeCoroutineCreated(completion)
        val value = try {
            val context = completion.context
            // updateThreadContext returns the previous state, which must go back through
            // restoreThreadContext in the finally block even when the block throws.
            val currentValue = updateThreadContext(context, null)
            try {
                block.startCoroutineUninterceptedOrReturn(completionProbe)
            } finally {
                restoreThreadContext(context, currentValue)
            }
        } catch (e: Throwable) {
            completionProbe.resumeWith(Result.failure(e))
            return
        }
        // A suspended block resumes the completion by itself later, so only an immediate value is
        // delivered here; resuming in both cases would complete it twice.
        if (value !== COROUTINE_SUSPENDED) {
            @Suppress("UNCHECKED_CAST")
            completionProbe.resumeWith(Result.success(value as T))
        }
    }

    fun <R, T> startCoroutineUndispatchedWithReceiver(block: suspend R.() -> T, receiver: R, completion: Continuation<T>) {
        val completionProbe = probeCoroutineCreated(completion)
        val value = try {
            val context = completion.context
            val currentValue = updateThreadContext(context, null)
            try {
                block.startCoroutineUninterceptedOrReturn(receiver, completionProbe)
            } finally {
                restoreThreadContext(context, currentValue)
            }
        } catch (e: Throwable) {
            completionProbe.resumeWith(Result.failure(e))
            return
        }
        if (value !== COROUTINE_SUSPENDED) {
            @Suppress("UNCHECKED_CAST")
            completionProbe.resumeWith(Result.success(value as T))
        }
    }

    fun <T, R> startUndispatchedOrReturn(self: ScopeCoroutine<T>, receiver: R, block: suspend R.() -> T): Any? {
        val result = try {
            block.startCoroutineUninterceptedOrReturn(receiver, self) // can suspend
        } catch (e: Throwable) {
            CompletedExceptionally(e)
        }
        // COMPLETING_WAITING_CHILDREN means the body has finished but children are still active,
        // so the caller suspends and the coroutine completes later.
        return if (result === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else self.makeCompletingOnce(result)
            .let { if (it === COMPLETING_WAITING_CHILDREN) COROUTINE_SUSPENDED else if (it is CompletedExceptionally) throw it.cause else it.unboxState() }
    }

    fun <T, R> startUndispatchedOrReturnIgnoreTimeout(
        self: ScopeCoroutine<T>, receiver: R, block: suspend R.() -> T
    ): Any? {
        val result = try {
            block.startCoroutineUninterceptedOrReturn(receiver, self) // can suspend
        } catch (e: Throwable) {
            CompletedExceptionally(e)
        }
        return if (result === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else self.makeCompletingOnce(result)
            .let {
                if (it === COMPLETING_WAITING_CHILDREN) COROUTINE_SUSPENDED
                else if (it is CompletedExceptionally) {
                    // Example: the body returned 5 while its own timeout had fired, so the final
                    // state holds a TimeoutCancellationException whose coroutine is self, and 5 is
                    // returned. A timeout raised by another coroutine is rethrown.
                    if (it.cause is TimeoutCancellationException &&
                        (it.cause as TimeoutCancellationException).coroutine === self) {
                        if (result is CompletedExceptionally) throw result.cause
                        result // this was our timeout, so start ignoring it
                    } else {
                        throw it.cause
                    }
                } else it.unboxState()
            }
    }
}
