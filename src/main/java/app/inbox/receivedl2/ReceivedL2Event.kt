/*
 * Lists the outputs the view model pushes back to the screen.
 */
package app.inbox.receivedl2

import com.zalvara.android.feature.inbox.received.end_state.presentation.received_l2.InboxReceivedL2Tabs

sealed class ReceivedL2Event {
    object EventShowEmptyState : ReceivedL2Event()
    object EventShowTabs : ReceivedL2Event()
    object EventClearRefine : ReceivedL2Event()
    object EventLoadComplete : ReceivedL2Event()
    data class HeaderStateChanged(val countState: ReceivedL2HeaderState) : ReceivedL2Event()
    /**
     * The tab is non-null here, so a filter action with a null tab cannot produce this event.
     */
    data class FilterClicked(val tab: InboxReceivedL2Tabs) : ReceivedL2Event()
    data class ReloadTab(val tab: InboxReceivedL2Tabs?) : ReceivedL2Event()
}
