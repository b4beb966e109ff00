/*
 * A contract that takes a chat list action and returns whether it was handled.
 */
package app.chat.listviewmodel

interface ChatListActionHandler {
    fun handleAction(action: ChatListAction): Boolean
}
