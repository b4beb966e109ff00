/*
 * A sealed base for every action that ChatListActionHandler.handleAction accepts.
 */
package app.chat.listviewmodel

sealed class ChatListAction
