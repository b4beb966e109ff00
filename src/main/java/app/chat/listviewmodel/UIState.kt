package app.chat.listviewmodel

import displayable.DisplayableItem

/**
 * Holds the displayable items shown by the chat list screen.
 */
data class UIState(
    val list: List<DisplayableItem>,
)

/** The chat list screen's state under the name its view model and view use. */
typealias UiState = UIState
