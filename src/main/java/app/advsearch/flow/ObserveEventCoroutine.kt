/*
 * Suspends while collecting the view model's event flow and forwards events through
 * EventCollector.
 */
package app.advsearch.flow

import com.zalvara.kmm.core.helpers.view.FlowVMConnector

suspend fun FlowVMConnector<Any,Any>.observeEvent(){
    viewModel.eventFlow().collect(EventCollector(this))

}
