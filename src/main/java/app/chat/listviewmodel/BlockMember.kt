/*
 * An object action for blocking a member; ChatListViewModel.handleAction returns false for it.
 */
package app.chat.listviewmodel

object BlockMember : ChatListAction()
