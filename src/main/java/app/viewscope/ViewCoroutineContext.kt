package app.viewscope

import android.view.View
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * Interceptor that ties the job of every intercepted coroutine to the attach state of [view].
 */
internal class ViewCoroutineContext(private val view: View) : ContinuationInterceptor {

    /**
     * Binds the job, then hands the continuation to Dispatchers.Main, so the coroutine always
     * resumes on the main thread; a context without a Job is only dispatched.
     */
    override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> {
        continuation.context[Job]?.let {
            view.bindJobToView(it)
        }
        return Dispatchers.Main.interceptContinuation(continuation)
    }

    override fun releaseInterceptedContinuation(continuation: Continuation<*>) {
        Dispatchers.Main.releaseInterceptedContinuation(continuation)
    }

    override val key: CoroutineContext.Key<*>
        get() = ContinuationInterceptor
}
