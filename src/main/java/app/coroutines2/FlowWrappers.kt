/*
 * Extension that wraps any Flow in a FlowDelegate, exposing only the Flow interface.
 */
package app.coroutines2

import kotlinx.coroutines.flow.Flow

fun <T> Flow<T>.wrapFlow() = FlowDelegate(this)
