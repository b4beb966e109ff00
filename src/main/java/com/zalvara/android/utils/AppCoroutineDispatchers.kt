package com.zalvara.android.utils

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatchers the app runs its work on: network calls, disk (database, files, preferences),
 * CPU-bound work and the main thread.
 */
class AppCoroutineDispatchers @Inject constructor() {
    val networkIO: CoroutineDispatcher = Dispatchers.IO
    val diskIO: CoroutineDispatcher = Dispatchers.IO
    val computation: CoroutineDispatcher = Dispatchers.Default
    val main: CoroutineDispatcher = Dispatchers.Main

    /** Network and disk work (the callers that name it io or ioDispatcher). */
    val io: CoroutineDispatcher get() = networkIO
    val ioDispatcher: CoroutineDispatcher get() = networkIO

    fun io(): CoroutineDispatcher = networkIO

    fun main(): CoroutineDispatcher = main
}
