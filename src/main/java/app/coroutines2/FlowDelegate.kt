/*
 * Wraps a Flow and forwards each collection unchanged to the origin, hiding its concrete type.
 */
package app.coroutines2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowDelegate<T>(private val origin: Flow<T>) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        origin.collect(collector)
    }
}
