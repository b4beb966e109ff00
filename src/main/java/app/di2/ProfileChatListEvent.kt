package app.di2

import chatlist.ReportMisuseData

/**
 * What a chat list row asks its screen to do. The row's own view handles what its screen leaves
 * unhandled (opening the chat).
 */
sealed class ProfileChatListEvent {
    /** Open the report screen for the row's profile. */
    data class ReportMisuse(val data: ReportMisuseData) : ProfileChatListEvent()

    /** Open the row's profile; [extras] go on the profile screen's intent. */
    data class ProfileDetails(val extras: Map<String, Any>) : ProfileChatListEvent()
}
