package meetonline

import app.displayable.DisplayableItem

/** The online members list's footer row: its button reports the tap through [onClick], then opens [url]. */
data class MeetOnlineFooterItem(val url: String, val onClick: () -> Unit) : DisplayableItem
