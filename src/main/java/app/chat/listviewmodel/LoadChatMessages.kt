package app.chat.listviewmodel

/**
 * Single shared instance; ChatListViewModel.handleAction returns false for it.
 */
object LoadChatMessages : ChatListAction()
