/*
 * Holds the stack-or-listing preference in memory as one global session type plus a separate map
 * with one entry per L2 tab. The global value can only be changed through updateSessionType.
 */
package com.zalvara.android.feature.inbox.received.switcher

import com.zalvara.android.feature.inbox.received.end_state.presentation.received_l2.InboxReceivedL2Tabs

class SwitcherSessionSingleton {

    var sessionType: SessionType? = null
        private set

    private val sessionTypesByTab: MutableMap<InboxReceivedL2Tabs, SessionType> = mutableMapOf()

    fun updateSessionType(sessionType: SessionType) {
        this.sessionType = sessionType
    }

    /**
     * Returns null for a tab that has never been stored.
     */
    fun getSessionTypeForTab(l2Tab: InboxReceivedL2Tabs): SessionType? = sessionTypesByTab[l2Tab]

    fun putSessionTypeForTab(l2Tab: InboxReceivedL2Tabs, sessionType: SessionType) {
        sessionTypesByTab[l2Tab] = sessionType
    }

    /**
     * Keeps all tabs' session preference but forces everything back to Stack.
     */
    fun resetAllToStack() {
        // Only tabs already in the map are reset, and the global sessionType is left unchanged.
        // For example, {PRIMARY=Listing} becomes {PRIMARY=Stack}, while an absent GENERAL stays
        // absent.
        sessionTypesByTab.keys.forEach { tab ->
            sessionTypesByTab[tab] = SessionType.Stack
        }
    }

    enum class SessionType {
        Stack, Listing
    }
}
