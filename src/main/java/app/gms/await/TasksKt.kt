package app.gms.await

import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Suspends until the [Task] completes and returns its result.
 * If the [Task] fails with an exception, that exception is thrown. If the task is canceled,
 * a [CancellationException] is thrown. Cancelling the waiting coroutine cancels
 * [cancellationTokenSource].
 */
public suspend fun <T> Task<T>.await(cancellationTokenSource: CancellationTokenSource ): T = awaitInternal(cancellationTokenSource)

/**
 * With no token source, cancelling the awaiting coroutine leaves the Task running.
 */
public suspend fun <T> Task<T>.await(): T = awaitInternal(null)

private suspend fun <T> Task<T>.awaitInternal(cancellationTokenSource: CancellationTokenSource?): T {
    // A completed task is read directly, without registering a listener or suspending.
    if(isComplete){
        val e = exception
        return if(e == null){
            // The exception is checked first; a cancelled task carries none, so cancellation is
            // tested only after that.
            if (isCanceled) {
                throw CancellationException("Task $this was cancelled normally.")
            } else {
                result
            }
        } else {
            throw e
        }
    }
    return suspendCancellableCoroutine {
        cont ->
        addOnCompleteListener(DirectExecutor, OnCompleteListener {
            task->
            val exception = task.exception
            if(exception == null){
                if(task.isCanceled) {
                    // Cancelling the continuation makes await throw CancellationException in the
                    // caller.
                    cont.cancel()
                } else {
                    cont.resume(task.result)
                }
            } else {
                cont.resumeWithException(exception)
            }
        })
        if(cancellationTokenSource != null){
            // Cancelling the coroutine also cancels the supplied token source.
            cont.invokeOnCancellation { cancellationTokenSource.cancel() }
        }
    }
}
