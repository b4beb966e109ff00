/*
 * Input to checkRequest: the relationship status plus a membership tag that is compared
 * case-insensitively against VIP.
 */
package app.di.singleton2

import com.zalvara.android.data.models.relationship.RelationshipStatus

data class RequestDTO(
    val status: RelationshipStatus,
    val profileMembership: String
)
