/*
 * A single shared ChatListAction instance that carries no data.
 */
package app.chat.listviewmodel

object Idle : ChatListAction()
