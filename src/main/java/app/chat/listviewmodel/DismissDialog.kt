package app.chat.listviewmodel

/**
 * Singleton action without data; ChatListViewModel.handleAction returns false here.
 */
object DismissDialog : ChatListAction()
