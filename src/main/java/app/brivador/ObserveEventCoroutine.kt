/*
 * Collects the view model's event flow, passing each non-null event to the view and only then
 * marking it consumed. observe suspends until the flow ends or its coroutine is cancelled.
 */
package app.brivador

import com.zalvara.kmm.core.helpers.view.v2.FlowVMConnector2
import kotlinx.coroutines.flow.FlowCollector

class ObserveEventCoroutine(private val connector: FlowVMConnector2<Any, Any, Any>) {

    suspend fun observe() {
        this.connector.viewModel.eventFlow().collect(EventCollector())
    }

    inner class EventCollector : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            if (value != null) {
                connector.view.onEvent(value)
                connector.viewModel.onEventConsumed()
            }
        }

    }
}
