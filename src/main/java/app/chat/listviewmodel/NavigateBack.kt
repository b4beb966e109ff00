package app.chat.listviewmodel

/**
 * Stateless singleton action, matched by type in when branches.
 */
object NavigateBack : ChatListAction()
