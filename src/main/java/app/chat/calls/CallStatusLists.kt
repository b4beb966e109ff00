/*
 * Holds the terminated, declined and missed call status strings for each side, matched by exact
 * contains in ChatItemMapperImpl.
 */
package app.chat.calls

object CallStatusLists {
    val profileCallStatuses = listOf(
        "terminated_call_profile",
        "declined_call_profile",
        "missed_call_profile"
    )

    val memberCallStatuses = listOf(
        "terminated_call_member",
        "declined_call_member",
        "missed_call_member"
    )
}
