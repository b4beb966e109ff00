/*
 * An uncaught-exception handler that gets its error logger by injection at construction. It
 * forwards each uncaught throwable to that logger, wrapped in an Exception.
 */
package app.crash

import android.content.Context
import app.callbacks.ErrorCallback
import fenterio.ext.fenteRioComponent
import javax.inject.Inject

class CrashHandler(private val appContext: Context) : Thread.UncaughtExceptionHandler {

    @Inject
    lateinit var errorLogger: ErrorCallback

    init{
        appContext.fenteRioComponent().inject(this)
    }

    private val threadName = "MyThreadFactory"
    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        errorLogger.onError(Exception(throwable))
    }
}
