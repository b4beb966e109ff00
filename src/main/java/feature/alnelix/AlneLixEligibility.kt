/*
 * Decides whether a profile at a list position qualifies, requiring sender eligibility, onboarding
 * state, a minimum position and an uncontacted, non-excluded profile.
 */
package feature.alnelix

import com.zalvara.android.data.models.relationship.MembershipTagEnum
import com.zalvara.android.data.models.relationship.MembershipTagEnumFinder
import com.zalvara.android.data.models.relationship.RelationshipStatus
import com.zalvara.android.feature.profile.detail.data.Profile

class AlneLixEligibility @javax.inject.Inject constructor(
    private val onBoardingUseCase: AlneLixOnBoarding,
    private val connectUseCase: AlneLixUseCase
) : EligibilityRule {
    private fun hasCompletedOnBoarding(): Boolean = onBoardingUseCase.isOnBoardingDone()
    private fun isNotContacted(profile: Profile): Boolean {
        // VIP, Select and recently joined members are never eligible
        when(MembershipTagEnumFinder(profile.account.membershipTag)){
            MembershipTagEnum.VIP,
            MembershipTagEnum.SELECT,
            MembershipTagEnum.RECENTLY_JOINED-> return false
            else -> {}
        }

        return profile.relationshipActions.contactStatusEnum() == RelationshipStatus.NOT_CONTACTED
    }

    private fun isConnectEnabled(): Boolean {
        return connectUseCase.isSenderEligible()
    }

    override fun isEligible(currentPosition: Int, profile: Profile): Boolean {
        // Each check short-circuits, so later checks run only when earlier ones pass.
        if (!isConnectEnabled()) return false
        if (!hasCompletedOnBoarding()) return false

        // A count below 1 blocks all positions, even though position 0 would otherwise pass the
        // next check.
        if (onBoardingUseCase.getCount() < 1) return false

        // With a count of 3, positions 0 to 2 fail and position 3 onward continue.
        val isReadyToShow = currentPosition >= onBoardingUseCase.getCount()
        if (!isReadyToShow) return false

        return isNotContacted(profile)
    }
}
