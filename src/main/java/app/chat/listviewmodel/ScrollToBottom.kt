package app.chat.listviewmodel

/**
 * Payload-free singleton action; ChatListViewModel does not consume it.
 */
object ScrollToBottom: ChatListAction()
