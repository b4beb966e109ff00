package app.viewscope

import android.view.View
import kotlinx.coroutines.Job

/** Cancels [job] once this view is detached from its window. */
fun View.bindJobToView(job: Job) {
    // Each call adds a new listener, so binding one job twice registers two.
    addOnAttachStateChangeListener(DetachJobListener(this, job))
}
