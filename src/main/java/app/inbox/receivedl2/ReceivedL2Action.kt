/*
 * Defines every input the received L2 screen can send to its view model: lifecycle, count checks,
 * initial load, tab filter and reload requests, header updates and stack refresh. Tab-bearing
 * actions allow a null tab.
 */
package app.inbox.receivedl2

import com.zalvara.android.feature.inbox.received.end_state.presentation.received_l2.InboxReceivedL2Tabs

sealed class ReceivedL2Action {
    object ActionStart : ReceivedL2Action()
    object ActionFinish : ReceivedL2Action()

    object ActionRetryCheck : ReceivedL2Action()
    object ActionCheckReceivedCount : ReceivedL2Action()

    object ActionInitialLoad : ReceivedL2Action()
    /**
     * A null tab makes the view model push nothing.
     */
    data class ActionFilterClicked(val tab: InboxReceivedL2Tabs?) : ReceivedL2Action()
    /**
     * Unlike the filter action, a null tab is forwarded unchanged in the reload event.
     */
    data class ActionReloadTab(val tab: InboxReceivedL2Tabs?) : ReceivedL2Action()

    data class ActionUpdateHeaderStateChange(val changedState: ReceivedL2HeaderState) :
        ReceivedL2Action()

    object ActionRefreshStack : ReceivedL2Action()
}
