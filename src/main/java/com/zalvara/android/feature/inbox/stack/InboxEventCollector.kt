/*
 * Collects ReceivedL2Event values and acts only on filter clicks and reloads, comparing each
 * event's tab with the fragment's l2Tab. A filter click for the matching tab sets OpenFilterAction
 * on the fragment's view model. A reload for the matching tab restarts the stack, while a reload
 * for any other tab cancels a pending autoRedirectionJob. Every other event kind is accepted and
 * ignored.
 */
package com.zalvara.android.feature.inbox.stack

import app.inbox.receivedl2.ReceivedL2Event
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

class InboxEventCollector(private val fragment: StackInboxFragment) :
    FlowCollector<ReceivedL2Event> {
    override suspend fun emit(value: ReceivedL2Event) {

        // Throws if the collecting coroutine is already cancelled, so the event is not handled.
        currentCoroutineContext().ensureActive()

        when (value) {

            is ReceivedL2Event.FilterClicked -> {
                val l2Tab = fragment.l2Tab

                if (l2Tab != null && l2Tab == value.tab) {
                    fragment.viewModel.setAction(
                        StackInboxViewModel.Actions.OpenFilterAction
                    )
                }
            }

            is ReceivedL2Event.ReloadTab -> {
                val l2Tab = fragment.l2Tab
                // With a null l2Tab, a reload neither restarts the stack nor cancels the job.
                if (l2Tab != null) {
                    fragment.apply {
                        if (l2Tab == value.tab) {
                            startStack()
                        } else {
                            fragment.autoRedirectionJob?.cancel()
                        }
                    }
                }
            }

            is ReceivedL2Event.HeaderStateChanged -> {}
            ReceivedL2Event.EventClearRefine -> {}
            ReceivedL2Event.EventLoadComplete -> {}

            ReceivedL2Event.EventShowEmptyState -> {}
            ReceivedL2Event.EventShowTabs -> {}
        }
    }
}
