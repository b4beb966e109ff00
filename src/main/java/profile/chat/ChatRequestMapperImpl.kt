/*
 * Turns a RequestDTO into a ChatRequest by copying the source string and selected profile fields
 * into a map keyed by fixed names.
 */
package profile.chat

class ChatRequestMapperImpl : ChatRequestMapper {
    override fun mapRequest(requestDTO: RequestDTO): ChatRequest {
        val currentProfile = requestDTO.currentProfile
        val source = requestDTO.source
        // Entries whose value is null are left out of the request
        val placeholderData = mapOf(
            "Source" to source,
            "memberlogin" to currentProfile.memberlogin,
            "ImagePathForChat" to currentProfile.smallImage,
            "ImageStatusForChat" to currentProfile.photoStatus.toString(),
            "LastOnlineStatus" to currentProfile.lastOnlineText,
            "ChatStatus" to currentProfile.chatStatus,
            "display_name" to currentProfile.displayName,
        ).filterValues { it != null }.mapNotNull { (k: String, v: Any?) -> v?.let { k to it } }.toMap()
        // If smallImage and lastOnlineText are both null, the map holds five keys;
        // ImageStatusForChat is always present because photoStatus.toString() never returns null.
        return ChatRequest(placeholderData)
    }
}
