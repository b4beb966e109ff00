/*
 * Copies a renew-membership flag into the is_renew_membership preference, choosing the source by
 * experiment bucket. Bucket B reads the memberships payload; any other bucket reads the account of
 * the first memberData entry. Both methods apply identical logic, one to AppLaunchData and one to
 * MemberAndAppData. When the chosen source is null or the list is empty, the preference is left
 * unchanged.
 */
package app.auth

import com.zalvara.android.data.network.models.dashboard.response.MembershipData
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.repo.auth.batch.AppLaunchData
import com.zalvara.android.repo.auth.batch.MemberAndAppData
import com.zalvara.android.repo.member.data.MemberData
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import javax.inject.Provider

class RenewFlagUpdater(
    private val renewFlagSourceExperiment: Provider<ExperimentBucket>,
    private val preferenceUtil: PreferenceUtil
) {

    fun updateFromAppLaunch(data: AppLaunchData) {
        // The bucket is read from the Provider on each call, not at construction.
        if (renewFlagSourceExperiment.get() == ExperimentBucket.B) {
            val membershipData = data.memberships.data as MembershipData?
            membershipData?.let {
                preferenceUtil.setPreference(
                    "is_renew_membership",
                    it.isRenewMembership
                )
            }
        } else {
            // getOrNull(0) turns an empty or absent list into null, so nothing is written.
            val memberData = (data.memberData.data as List<MemberData>?)?.getOrNull(0)
            val account = memberData?.account
            account?.let {
                preferenceUtil.setPreference(
                    "is_renew_membership",
                    it.renewMembership
                )
            }
        }
    }

    fun updateFromMemberAndAppData(data: MemberAndAppData) {
        if (renewFlagSourceExperiment.get() == ExperimentBucket.B) {
            val membershipData = data.memberships.data as MembershipData?
            membershipData?.let {
                preferenceUtil.setPreference(
                    "is_renew_membership",
                    it.isRenewMembership
                )
            }
        } else {
            val memberData = (data.memberData.data as List<MemberData>?)?.getOrNull(0)
            val account = memberData?.account
            account?.let {
                preferenceUtil.setPreference(
                    "is_renew_membership",
                    it.renewMembership
                )
            }
        }
    }
}
