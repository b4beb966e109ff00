/*
 * Decides whether the chat window is enabled from the relationship status alone. Each listed
 * blocking status returns a disabled response with its own error code, and every other status
 * enables chat.
 */
package chat.access

import com.zalvara.android.data.models.relationship.RelationshipStatus

class ChatAccessResolver : ChatAccessPolicy {
    override fun resolve(requestDTO: RequestDTO): ResponseDTO {
        requestDTO.displayName
        // Any status without its own branch falls to else and enables chat, so a status that
        // should block chat needs an explicit branch here.
        return when (requestDTO.status) {
            RelationshipStatus.MEMBER_DECLINED -> {
                ResponseDTO(
                    enable = false,
                    errorCode = "chat_window_member_declined"
                )
            }

            RelationshipStatus.PROFILE_DECLINED -> {
                ResponseDTO(
                    enable = false,
                    errorCode = "chat_window_profile_declined"
                )
            }

            RelationshipStatus.PROFILE_CANCELLED -> {
                ResponseDTO(
                    enable = false,
                    errorCode = "chat_window_profile_cancelled"
                )
            }

            RelationshipStatus.MEMBER_CANCELLED -> {
                ResponseDTO(
                    enable = false,
                    errorCode = "chat_window_member_cancelled"
                )
            }

            // These three filtered statuses share one branch and so report the same error code;
            // telling them apart would need separate branches.
            RelationshipStatus.PROFILE_FILTERED,
            RelationshipStatus.PROFILE_FILTERED_CONTACTED,
            RelationshipStatus.MEMBER_FILTERED,
            -> {
                ResponseDTO(
                    enable = false,
                    errorCode = "chat_window_profile_filtered_contacted"
                )
            }
            RelationshipStatus.SAME_GENDER -> {
                ResponseDTO(
                    enable = false,
                    errorCode = "chat_window_same_gender"
                )
            }

            RelationshipStatus.MEMBER_BLOCKED -> {
                ResponseDTO(
                    enable = false,
                    errorCode = "chat_window_member_blocked"
                )
            }

            RelationshipStatus.PROFILE_BLOCKED -> {
                ResponseDTO(
                    enable = false,
                    errorCode = "chat_window_offline_request"
                )
            }

            else -> {
                // Only this branch produces enable = true, and it leaves errorCode at its null
                // default.
                ResponseDTO(
                    enable = true,
                )
            }
        }
    }
}
