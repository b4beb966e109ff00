/*
 * Holds the header values for one tab.
 */
package app.inbox.receivedl2

import com.zalvara.android.feature.inbox.received.end_state.presentation.received_l2.InboxReceivedL2Tabs
import com.zalvara.android.feature.inbox.stack.StackInboxViewModel

/**
 * Only type and showFilter have defaults, so each mapper can leave out the field its source lacks.
 */
data class ReceivedL2HeaderState(
    val count: Int,
    val type: StackInboxViewModel.RefineType = StackInboxViewModel.RefineType.all,
    val showFilter: Boolean = true,
    val showRefineIndicator: Boolean,
    val enableFilterButton: Boolean,
    val receivedL2Tab: InboxReceivedL2Tabs
)
