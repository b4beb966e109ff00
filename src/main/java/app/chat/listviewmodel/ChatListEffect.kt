/*
 * A sealed effect type, used as ChatListViewModel's second base type argument.
 */
package app.chat.listviewmodel

sealed class ChatListEffect
