/*
 * Builds a ReceivedL2HeaderState from either of two sources for a given tab.
 */
package app.inbox.receivedl2

import app.inbox.mapping.ListUiEvent
import com.zalvara.android.feature.inbox.received.end_state.presentation.received_l2.InboxReceivedL2Tabs
import com.zalvara.android.feature.inbox.stack.StackInboxViewState

/**
 * Copies count, type and flags from a stack count change. showFilter is left at its default, so it
 * is always true here.
 */
fun StackInboxViewState.CountChangeState.toHeaderStateFromCount(receivedL2Tab: InboxReceivedL2Tabs) =
    ReceivedL2HeaderState(
        count = this.count,
        type = this.type,
        showRefineIndicator = this.showRefineIndicator,
        enableFilterButton = this.enableFilterButton,
        receivedL2Tab = receivedL2Tab
    )

/**
 * Copies from a list UI event with differently named flags: showFilterIndicator and enabledFilter.
 * type is left at its default, RefineType.all.
 */
fun ListUiEvent.UpdateL2Header.toHeaderStateFromChange(receivedL2Tab: InboxReceivedL2Tabs) =
    ReceivedL2HeaderState(
        count = this.count,
        showFilter = this.showFilter,
        showRefineIndicator = this.showFilterIndicator,
        enableFilterButton = this.enabledFilter,
        receivedL2Tab = receivedL2Tab
    )
