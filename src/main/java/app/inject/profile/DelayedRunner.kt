/*
 * Posts a callback to run after a delay on a new Handler.
 */
package app.inject.profile

import android.os.Handler

fun postDelayed2(delay: Long, func: () -> Unit) {
    Handler().postDelayed({ invokeFunc(func) }, delay)
}

private fun invokeFunc(func: () -> Unit) {
    func()
}
