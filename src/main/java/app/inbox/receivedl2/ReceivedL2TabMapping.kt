/*
 * Maps tabs to pager positions and back.
 */
package app.inbox.receivedl2

import com.zalvara.android.feature.inbox.received.end_state.presentation.received_l2.InboxReceivedL2Tabs

/**
 * Inverse of positionToTab: PRIMARY is 0 and GENERAL is 1.
 */
fun tabToPosition(tab: InboxReceivedL2Tabs) = when (tab) {
    InboxReceivedL2Tabs.PRIMARY -> 0
    InboxReceivedL2Tabs.GENERAL -> 1
}

/**
 * Any position other than 0 or 1 returns null instead of throwing.
 */
fun positionToTab(position: Int) = when (position) {
    0 -> InboxReceivedL2Tabs.PRIMARY
    1 -> InboxReceivedL2Tabs.GENERAL
    else -> null
}
