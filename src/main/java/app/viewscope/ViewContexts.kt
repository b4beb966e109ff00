/*
 * Builds a view-bound interceptor, either directly or from a View receiver.
 */
package app.viewscope

import android.view.View
import kotlin.coroutines.ContinuationInterceptor

fun fromView(view: View): ContinuationInterceptor = ViewCoroutineContext(view)

fun View.fromViewReceiver() = fromView(this)
