package app.viewscope

import android.view.View
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

/**
 * Interceptor that ties the job of every intercepted coroutine to the attach state of [view].
 */
internal class ViewCoroutineContext(private val view: View) : ContinuationInterceptor {

    /**
     * The same continuation is returned, so this interceptor only binds the job; a context without
     * a Job passes through untouched.
     */
    override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> {
        continuation.context[Job]?.let {
            view.bindJobToView(it)
        }
        return continuation
    }

    override val key: CoroutineContext.Key<*>
        get() = ContinuationInterceptor
}
