package meetonline

import app.displayable.DisplayableItem

/** A divider row of the online members list with its [message] (app.syvodex.ChatStatusViewHolder binds it). */
data class MeetOnlineDividerItem(val message: String) : DisplayableItem
