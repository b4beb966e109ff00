/*
 * Suspends while collecting the view model's state flow and passes every emitted state to
 * StateCollector.
 */
package app.advsearch.flow

import com.zalvara.kmm.core.helpers.view.FlowVMConnector

suspend fun FlowVMConnector<Any,Any>.observeState() {
    viewModel.let { baseFlowViewModel ->
        baseFlowViewModel.stateFlow().collect(StateCollector(this))
    }
}
