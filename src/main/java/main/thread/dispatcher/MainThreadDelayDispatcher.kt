/*
 * Sealed base type for main-thread coroutine dispatchers that also support delayed scheduling.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package main.thread.dispatcher

import kotlinx.coroutines.Delay
import kotlinx.coroutines.MainCoroutineDispatcher

sealed class MainThreadDelayDispatcher : MainCoroutineDispatcher(), Delay
