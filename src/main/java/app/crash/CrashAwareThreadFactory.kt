/*
 * Builds threads through the JDK default factory, then attaches one shared uncaught-exception
 * handler to each thread it creates.
 */
package app.crash

import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory

class CrashAwareThreadFactory(private val handler: Thread.UncaughtExceptionHandler) : ThreadFactory {
    private val defaultFactory: ThreadFactory = Executors.defaultThreadFactory()

    override fun newThread(run: Runnable): Thread {
        val thread = defaultFactory.newThread(run)
        // Set per thread, so a failure on these threads reaches this handler instead of the
        // default one.
        thread.uncaughtExceptionHandler = handler
        return thread
    }
}
