package app.chat.listviewmodel

import displayable.DisplayableItem

/**
 * Holds the displayable items shown by the chat list screen.
 */
data class UIState(
    val list: List<DisplayableItem>,
)
