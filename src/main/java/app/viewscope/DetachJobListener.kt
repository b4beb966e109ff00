/*
 * Links a view's attachment to a coroutine Job. Detaching cancels the job; as the job's completion
 * handler, it removes itself from the view and cancels with the cause's message.
 */
package app.viewscope

import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job

internal class DetachJobListener(private val view: View, private val job: Job)
    : View.OnAttachStateChangeListener, (Throwable?) -> Unit {

    fun cancelOnDetach(cause: Throwable?) {
        view.removeOnAttachStateChangeListener(this)
        job.cancel(CancellationException(cause?.message))
    }

    override fun invoke(cause: Throwable?) {
        cancelOnDetach(cause)
    }

    override fun onViewDetachedFromWindow(v: View) {
        this.view.removeOnAttachStateChangeListener(this)
        job.cancel()
    }

    override fun onViewAttachedToWindow(v: View) {}
}
