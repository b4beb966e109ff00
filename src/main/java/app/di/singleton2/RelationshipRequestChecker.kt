/*
 * Grants a relationship request only when its status is outside the policy's blocked list and the
 * profile membership is not VIP.
 */
package app.di.singleton2

import com.zalvara.android.data.models.relationship.MembershipTagEnum

class RelationshipRequestChecker : RelationshipRequestPolicy {
    override fun checkRequest(requestDTO: RequestDTO): ResponseDTO {
        // The VIP comparison ignores case.
        val canSentRequest =
            !RelationshipRequestPolicy.blockedStatuses.contains(requestDTO.status) && !requestDTO.profileMembership.equals(
                MembershipTagEnum.VIP.toString(),
                true
            )
        return ResponseDTO(canSentRequest)
    }

}
