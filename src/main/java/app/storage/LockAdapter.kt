/*
 * Adapts a java.util.concurrent Lock to SimpleLock by forwarding lock and unlock; subclasses reach
 * the wrapped lock through the protected field, which defaults to a new ReentrantLock.
 */
package app.storage

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock
import kotlin.reflect.jvm.internal.impl.storage.SimpleLock

open class LockAdapter(protected val lock: Lock = ReentrantLock()): SimpleLock {
    override fun lock() = lock.lock()
    override fun unlock() = lock.unlock()
}
