package app.chat.listviewmodel

/** Opens the meet (calls) screen, named for tracking by [meetscreenName]. */
data class OpenMeetScreen(val meetscreenName: String) : ChatListAction()
