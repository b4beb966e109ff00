package app.advsearch.flow

import com.zalvara.kmm.core.helpers.view.FlowVMConnector
import kotlinx.coroutines.flow.FlowCollector

// Null events are skipped; a delivered event is reported as consumed to the view model.
class EventCollector<T>(private val connector: FlowVMConnector<T,Any>) : FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        if(value!=null) {
            // Consumed only after onEvent returns, so an exception there leaves the event pending.
            connector.view.onEvent(value)
            connector.viewModel.consumeEvent()
        }
    }
}
