/*
 * Decides, for one profile id, whether a similar-profile input can be built, and streams that
 * decision as LiveData. The repository's profile stream is wrapped in a mediator, and each
 * non-null profile goes through buildResult, which checks the current user's membership tag before
 * the viewed profile's tag.
 */
package similar.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.profile.actions.ProfileRepository
import com.zalvara.android.data.models.relationship.MembershipTagEnum
import com.zalvara.android.data.models.relationship.MembershipTagEnumFinder
import com.zalvara.android.feature.profile.detail.data.Profile

internal class SimilarProfileUseCase(
    private val profileDetailRepo: ProfileRepository,
    private val userMembershipTag: MembershipTagEnum,
) {

    fun loadSimilarProfile(profileId: String): LiveData<SimilarProfileResult> {
        val result = MediatorLiveData<SimilarProfileResult>()
        val data = profileDetailRepo.observeProfile(profileId)

        // Null emissions are ignored, so the result stays unset until the repository yields a
        // profile; each later update is checked against the rules again.
        result.addSource(data) { profile ->
            profile?.let {
                result.postValue(buildResult(profile))
            }
        }
        return result
    }

    // Similar profiles are only offered to premium, select and free members, and never for VIP profiles
    private fun buildResult(profile: Profile) = when {
        MembershipTagEnum.PREMIUM == userMembershipTag || MembershipTagEnum.SELECT == userMembershipTag || MembershipTagEnum.FREE == userMembershipTag -> {
            when {
                // Example: a FREE user viewing a VIP profile gets Error(SECOND_ERROR_CODE), while
                // any user tag other than PREMIUM, SELECT or FREE gets Error(FIRST_ERROR_CODE)
                // before the profile is looked at.
                MembershipTagEnum.VIP != MembershipTagEnumFinder(profile.account.membershipTag) -> {
                    SimilarProfileResult.Success(profile.toSimilarProfileInput())
                }
                else -> {
                    SimilarProfileResult.Error(SECOND_ERROR_CODE)
                }
            }
        }
        else -> {
            SimilarProfileResult.Error(FIRST_ERROR_CODE)
        }
    }
}
