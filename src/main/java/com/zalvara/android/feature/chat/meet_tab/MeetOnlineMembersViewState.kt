/*
 * UI states for the online members screen: a filled list with an optional heading, an empty state
 * with a header, or an error with a message; each can ask for the drawer, which is off by default.
 */
package com.zalvara.android.feature.chat.meet_tab

import displayable.DisplayableItem

sealed class MeetOnlineMembersViewState {
    data class MeetsOnlineMembersState(val list: List<DisplayableItem>, val heading: String?, val showDrawer: Boolean = false) : MeetOnlineMembersViewState()
    data class EmptyState(val header: String, val showDrawer: Boolean = false) : MeetOnlineMembersViewState()
    data class ErrorState(val header: String?, val message: String, val showDrawer: Boolean = false) : MeetOnlineMembersViewState()
}
