/*
 * Wraps a coroutine dispatcher so it can serve as the main dispatcher: dispatch, dispatch checks,
 * yields and the immediate variant are forwarded to whatever the internal holder returns on each
 * call. Timed work goes to the held dispatcher when it implements Delay, and otherwise to a lazily
 * created single-thread scheduled executor. Every forwarding call passes through the holder's
 * read, which counts readers and records an error if a write is flagged in progress.
 */
@file:OptIn(InternalCoroutinesApi::class)

package app.renlatix

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Delay
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executors

class SwappableMainDispatcher(
    private val delegate: CoroutineDispatcher,
) : MainCoroutineDispatcher(), Delay {

    // The library's own DefaultDelay is internal to kotlinx-coroutines: a scheduled thread of our own stands for it.
    private val DefaultDelay by lazy { Executors.newSingleThreadScheduledExecutor().asCoroutineDispatcher() as Delay }

    private var mainHolder = ConcurrentValueHolder(
        delegate,
        "Dispatchers.Main",
    )

    /**
     * Example: a delegate that does not implement Delay sends both delay methods to the fallback
     * executor, whose thread is created only on that first use.
     */
    private fun mainOrFallback(): Delay {
        return mainHolder.read() as? Delay ?: DefaultDelay
    }

    override fun dispatch(
        context: CoroutineContext,
        block: Runnable,
    ) = mainHolder.read().dispatch(context, block)

    override fun isDispatchNeeded(context: CoroutineContext): Boolean {
        return mainHolder.read().isDispatchNeeded(context)
    }

    override val immediate: MainCoroutineDispatcher
        get() {
            // The delegate's own immediate dispatcher is returned directly, so work sent to it
            // skips this wrapper's holder; if the delegate is not a MainCoroutineDispatcher or has
            // no immediate form, this wrapper is returned and callers get ordinary dispatching.
            val mainImmediate = (mainHolder.read() as? MainCoroutineDispatcher)?.immediate
            return mainImmediate ?: this
        }

    override fun invokeOnTimeout(
        timeMillis: Long,
        block: Runnable,
        context: CoroutineContext,
    ): DisposableHandle {
        return mainOrFallback().invokeOnTimeout(timeMillis, block, context)
    }

    override fun scheduleResumeAfterDelay(
        timeMillis: Long,
        continuation: CancellableContinuation<Unit>,
    ) = mainOrFallback().scheduleResumeAfterDelay(timeMillis, continuation)

    override fun dispatchYield(context: CoroutineContext, block: Runnable) = mainHolder.read().dispatchYield(context, block)

    /**
     * Keeps one value behind volatile fields; readers and isWriting are changed through the
     * companion's field updaters, which require these fields to be volatile ints.
     */
    private class ConcurrentValueHolder<T : Any>(initialValue: T, private val label: String) {
        @Volatile
        private var _value: T = initialValue

        @Volatile
        private var readers = 0

        @Volatile
        private var isWriting = 0

        @Volatile
        private var exceptionWhenReading: Any? = null

        private fun createConcurrentAccessError(): IllegalStateException {
            return IllegalStateException("$label is used concurrently with setting it")
        }

        // Records an error when the value is read while it is being replaced.
        fun read(): T {
            // Raising the count before checking isWriting and lowering it only after the value is
            // taken keeps the read counted for its whole span.
            readersUpdater.incrementAndGet(this)
            if (isWriting != 0) {
                exceptionWhenReading = createConcurrentAccessError()
            }
            return _value.also {
                readersUpdater.decrementAndGet(this)
            }
        }

        companion object {
            private val readersUpdater = AtomicIntegerFieldUpdater.newUpdater(
                ConcurrentValueHolder::class.java,
                "readers",
            )
            private val writingUpdater = AtomicIntegerFieldUpdater.newUpdater(
                ConcurrentValueHolder::class.java,
                "isWriting",
            )
            private val exceptionUpdater = AtomicReferenceFieldUpdater.newUpdater(
                ConcurrentValueHolder::class.java,
                Any::class.java,
                "exceptionWhenReading",
            )
        }
    }
}
