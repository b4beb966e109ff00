package meetonline

import app.displayable.DisplayableItem

/**
 * One member row of the online members list (app.syvodex.SyvoDexViewHolder binds it): the member's
 * [profileId] and the list's [total], from which the card decides whether its divider shows.
 */
data class MeetOnlineItem(val profileId: String, val total: Int) : DisplayableItem {
    /** The row's key in the list (ChatListAdapter.getItemKeyAt): the member's id. */
    fun key(): String = profileId
}
