package app.chat.listviewmodel

/**
 * Object action: all senders share one instance, compared by type.
 */
object ReloadProfile : ChatListAction()
