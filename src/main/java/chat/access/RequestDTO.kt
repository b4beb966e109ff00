/*
 * Input to the chat access policy: relationship status plus display name.
 */
package chat.access

import com.zalvara.android.data.models.relationship.RelationshipStatus

data class RequestDTO(
    val status: RelationshipStatus,
    val displayName: String,
)
