/*
 * Singleton screen state meaning the chat is idle.
 */
package app.chat.screen

object ChatIdleState : ChatScreen()
