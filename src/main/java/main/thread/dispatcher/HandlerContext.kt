/*
 * The opt-in is needed because Delay, which the class delegates to the wrapped dispatcher, is an
 * internal coroutines API.
 */
@file:OptIn(InternalCoroutinesApi::class)

package main.thread.dispatcher

import android.os.Handler
import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlin.coroutines.CoroutineContext

/** The main-thread dispatcher over [handler]: kotlinx-coroutines-android's dispatcher over the same handler runs each block and delay. */
internal class HandlerContext(
    handler: Handler,
    private val dispatcher: HandlerDispatcher = handler.asCoroutineDispatcher()
) : MainThreadDelayDispatcher(), Delay by dispatcher {

    /**
     * The immediate form is the wrapped dispatcher's own, so a block started on the handler's
     * thread can run at once instead of being posted.
     */
    override val immediate: MainCoroutineDispatcher get() = dispatcher.immediate

    /**
     * Dispatch decisions come from the wrapped dispatcher, so they match what its dispatch call
     * then does.
     */
    override fun isDispatchNeeded(context: CoroutineContext) = dispatcher.isDispatchNeeded(context)

    override fun dispatch(context: CoroutineContext, block: Runnable) = dispatcher.dispatch(context, block)

    override fun toString() = dispatcher.toString()
}
