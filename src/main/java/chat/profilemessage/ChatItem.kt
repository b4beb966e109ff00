/*
 * Adapter item for chat lists that exposes a string id.
 */
package chat.profilemessage

import adapter.DisplayableItem

interface ChatItem : DisplayableItem {
    val id: String
}
