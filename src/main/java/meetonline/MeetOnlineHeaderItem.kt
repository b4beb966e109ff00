package meetonline

import app.displayable.DisplayableItem

/** The online members list's header row: its button reports the tap through [onClick], then opens [url]. */
data class MeetOnlineHeaderItem(val url: String, val onClick: () -> Unit) : DisplayableItem
