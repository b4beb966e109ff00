/*
 * Forwards each emitted state to the connected view's renderState. Unlike event delivery, it skips
 * no values and reports nothing back to the view model.
 */
package app.advsearch.flow

import com.zalvara.kmm.core.helpers.view.FlowVMConnector
import kotlinx.coroutines.flow.FlowCollector

class StateCollector<T>(private val connector: FlowVMConnector<T,Any>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        connector.view.renderState(value)
    }
}
