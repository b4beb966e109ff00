// Stand-in for SQLDelight 1.x's coroutines extensions (coroutines-extensions is served by no registry here): a query
// as a flow and its rows, as the lookup stores (app.storage2) read them.
package com.squareup.sqldelight.runtime.coroutines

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
fun <T : Any> Query<T>.asFlow(): Flow<Query<T>> = callbackFlow {
    val listener = object : Query.Listener {
        override fun queryResultsChanged() {
            trySend(this@asFlow)
        }
    }
    addListener(listener)
    trySend(this@asFlow)
    awaitClose { removeListener(listener) }
}

/**
 * Runs each emitted query and emits its rows, off the main thread.
 */
fun <T : Any> Flow<Query<T>>.mapToList(): Flow<List<T>> = map { it.executeAsList() }.flowOn(Dispatchers.IO)
