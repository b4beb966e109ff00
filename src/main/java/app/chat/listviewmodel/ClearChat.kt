package app.chat.listviewmodel

/**
 * Single instance with no data; ChatListViewModel does not consume it.
 */
object ClearChat : ChatListAction()
