package app.chat.listviewmodel

/**
 * Stateless singleton action; ChatListViewModel.handleAction answers false for it.
 */
object EndCall : ChatListAction()
