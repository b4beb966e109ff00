/*
 * Collects the view model's state flow and hands every state, null included, to the view's render.
 * observe suspends while collecting.
 */
package app.brivador

import com.zalvara.kmm.core.helpers.view.v2.FlowVMConnector2
import kotlinx.coroutines.flow.FlowCollector

class ObserveStateCoroutine(private val connector: FlowVMConnector2<Any, Any, Any>) {

    suspend fun observe() {
        this.connector.viewModel.stateFlow().collect(StateCollector())
    }

    private inner class StateCollector : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            connector.view.render(value)
        }
    }
}
