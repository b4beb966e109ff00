/*
 * A lock whose acquisition can be abandoned: lock() retries in 50 ms slices and runs the
 * cancellation check between attempts, while unlock is inherited from LockAdapter. The secondary
 * constructor wraps a new ReentrantLock.
 */
package app.storage

import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

class CancellableLock(
    lock: Lock,
    private val checkCancelled: Runnable,
    private val interruptedExceptionHandler: (InterruptedException) -> Unit
) : LockAdapter(lock) {

    constructor(checkCancelled: Runnable, interruptedExceptionHandler: (InterruptedException) -> Unit) : this(ReentrantLock(), checkCancelled, interruptedExceptionHandler)

    override fun lock() {
        try {
            // Poll the lock so cancellation is checked while waiting for it.
            while (true) {
                val lockObtained = lock.tryLock(50L, TimeUnit.MILLISECONDS)
                if (lockObtained) {
                    return
                }
                // Waiting stops early only if checkCancelled throws; a normal return loops back
                // for another attempt.
                checkCancelled.run()
            }
        } catch (e: InterruptedException) {
            // After an interrupt the handler runs and lock() returns without holding the lock, so
            // callers must not assume they own it then.
            interruptedExceptionHandler(e)
        }
    }
}
