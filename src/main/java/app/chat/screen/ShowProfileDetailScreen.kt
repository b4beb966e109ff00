/*
 * Chat screen target that carries profile detail data as a map.
 */
package app.chat.screen

data class ShowProfileDetailScreen(val data: Map<String, Any>) : ChatScreen()
