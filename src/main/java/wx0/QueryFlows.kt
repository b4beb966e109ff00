package wx0

import com.squareup.sqldelight.Query
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * The query as a flow: emits it once at once and again each time its results change.
 */
fun <T : Any> Query<T>.c(): Flow<Query<T>> = callbackFlow {
    val listener = object : Query.Listener {
        override fun queryResultsChanged() {
            trySend(this@c)
        }
    }
    addListener(listener)
    trySend(this@c)
    awaitClose { removeListener(listener) }
}

/**
 * Runs each emitted query and emits its rows, off the main thread.
 */
fun <T : Any> Flow<Query<T>>.b(): Flow<List<T>> = map { it.executeAsList() }.flowOn(Dispatchers.IO)
