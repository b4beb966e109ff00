package redirection

import com.zalvara.android.feature.inbox.received.end_state.presentation.received_l2.InboxReceivedL2Tabs
import com.zalvara.android.feature.inbox.received.switcher.StackRedirectionState

/**
 * Remembers, for each received L2 tab (null = no tab chosen), whether the stack inbox may still
 * redirect away on an empty listing. A tab not set yet allows it.
 */
class StackRedirectionStateProvider {

    private val statesByTab: MutableMap<InboxReceivedL2Tabs?, StackRedirectionState> = mutableMapOf()

    fun getRedirectionState(l2Tab: InboxReceivedL2Tabs?): StackRedirectionState =
        statesByTab[l2Tab] ?: StackRedirectionState.allow

    fun setRedirectionState(state: StackRedirectionState, l2Tab: InboxReceivedL2Tabs?) {
        statesByTab[l2Tab] = state
    }

    /** Sets every tab to the one state (logout: allow); tabs not set yet take it as well. */
    fun redirect(state: StackRedirectionState) {
        statesByTab.clear()
        if (state != StackRedirectionState.allow) {
            statesByTab[null] = state
            InboxReceivedL2Tabs.values().forEach { statesByTab[it] = state }
        }
    }
}
