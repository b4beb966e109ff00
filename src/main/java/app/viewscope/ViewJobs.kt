package app.viewscope

import android.view.View
import kotlinx.coroutines.Job

/** Cancels [job] once this view is detached from its window; the listener goes when the job completes. */
fun View.bindJobToView(job: Job) {
    // Each call adds a new listener, so binding one job twice registers two.
    val listener = DetachJobListener(this, job)
    addOnAttachStateChangeListener(listener)
    job.invokeOnCompletion(listener)
}
