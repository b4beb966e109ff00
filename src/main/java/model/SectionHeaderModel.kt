package model

import displayable.DisplayableItem

/** The personality-tags list's header row; [title] fills "Now lets add hobbies %s". */
data class SectionHeaderModel(val title: String?) : DisplayableItem
