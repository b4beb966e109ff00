package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher

/** The dispatchers a component runs on: I/O, the main thread, CPU work, and the main thread without re-dispatch. */
data class AppCoroutineDispatchers2(
    val io: CoroutineDispatcher,
    val main: CoroutineDispatcher,
    val default: CoroutineDispatcher,
    val immediate: CoroutineDispatcher,
)
