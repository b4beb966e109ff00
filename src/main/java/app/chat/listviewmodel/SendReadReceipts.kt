package app.chat.listviewmodel

/**
 * ChatListViewModel marks the current profile's messages read when allowed.
 */
object SendReadReceipts: ChatListAction()
