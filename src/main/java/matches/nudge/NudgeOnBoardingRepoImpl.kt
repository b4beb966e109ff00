/*
 * Implements NudgeManager mostly by delegating to stores: the nudge sequence lives in
 * NudgeToBeShownStore, per-profile tracking and ordering in IntriguedProfileDataStore, and connect
 * counts in ConnectCountStore, while shown nudges go to NudgeShownReporter. The two suspend checks
 * run on the disk IO dispatcher and combine relationship and profile data. observeNudgeVisibility
 * first configures the shared relationshipModel and then hands back one lazily built
 * MediatorLiveData, which connects automatically whenever the model's contact status allows it.
 */
package matches.nudge

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import app.preference.IntriguedEventStore
import app.preference.IntriguedProfileDataStore
import app.preference.NudgeToBeShownStore

import app.profile.actions.ProfileRepository

import app.tracking8.EventContext

import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.models.relationship.RelationshipModel
import com.zalvara.android.data.models.relationship.RelationshipStatus
import com.zalvara.android.data.models.relationship.toRelationshipStatus
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.isMemberPremium
import com.zalvara.android.feature.matches.revamp.onboarding.nudge.Nudges
import com.zalvara.android.feature.matches.revamp.onboarding.nudge.ScreenType
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.utils.AppCoroutineDispatchers

import kotlinx.coroutines.withContext

import relationship.RelationshipRepository

class NudgeOnBoardingRepoImpl(
    private val intriguedProfileData: IntriguedProfileDataStore,
    private val intriguedEvent: IntriguedEventStore,
    private val nudgeData: NudgeToBeShownStore,
    private val connectsSentCountRepo:ConnectCountStore,
    private val relationshipRepo: RelationshipRepository,
    private val profileDetailRepo: ProfileRepository,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val preferenceHelper: IPreferenceHelper,
    private val relationshipModel: RelationshipModel,
    private val nudgeOnBoardingApi: NudgeShownReporter
) : NudgeManager {

    // Connects as soon as the observed contact status still allows it and reports whether it did
    private val contactStatusLiveData: Lazy<MediatorLiveData<Boolean>> = lazy {
        val currentProfileConnectionStatus = MediatorLiveData<Boolean>()
        // The mediator is built once, so every caller observes this same source; connect() runs as
        // a side effect of each connectable status, and only while the mediator has an active
        // observer.
        currentProfileConnectionStatus.addSource(relationshipModel.contactStatus) {
            if (isConnectableStatus(it)) {
                relationshipModel.connect()
                currentProfileConnectionStatus.postValue(true)
            } else {
                currentProfileConnectionStatus.postValue(false)
            }
        }
        currentProfileConnectionStatus
    }

  /**
   * Reading this forces the lazy block on first access and returns the same mediator instance on
   * every later access.
   */
  private val  contactStatus: MediatorLiveData<Boolean> get() = contactStatusLiveData.value
    /**
     * block_connect is bypassed for premium members, but a reported, ignored or hidden profile is
     * never connectable, whatever the membership.
     */
    private fun isProfileConnectable(profile: Profile) =
        ((!profile.relationshipActions.block_connect || preferenceHelper.isMemberPremium()) && !profile.relationshipActions.is_reported && !profile.relationshipActions.ignored && !profile.account.hidden)

    /**
     * Only these three statuses count as connectable; any other status, such as one already
     * contacted, yields false.
     */
    private fun isConnectableStatus(relationshipStatus: RelationshipStatus): Boolean {
        return (relationshipStatus == RelationshipStatus.NOT_CONTACTED || relationshipStatus ==
                RelationshipStatus.PROFILE_FILTERED || relationshipStatus ==
                RelationshipStatus.MEMBER_FILTERED)
    }
    /**
     * Clears both nudge stores but leaves the connect count and the tracked intrigued events
     * untouched.
     */
    override fun clearNudges() {
        nudgeData.clear()
        intriguedProfileData.clear()
    }

    override suspend fun getMatchData(profileId: String): MatchData {
        return withContext(appCoroutineDispatchers.diskIO) {
            // If no relationship comes back, matchItem is null and the match flag below ends up
            // false.
            val matchItem = relationshipRepo.fetchRelationships(listOf(profileId)).firstOrNull()
            val profileData = profileDetailRepo.fetchProfile(profileId)
            // The name falls back from displayName to memberlogin to an empty string. The flag
            // ignores case, so a tag of "PREFERRED" or "2-way" gives true.
            MatchData(
                profileId,
                profileData?.basic?.displayName
                    ?: profileData?.account?.memberlogin ?: "",
                "preferred".equals(matchItem?.matchTag, true) || "2-Way".equals(matchItem?.matchTag, true)
            )
        }
    }

    override suspend fun isProfileValidForIntriguedEvent(profileId: String): Boolean {
        return withContext(appCoroutineDispatchers.diskIO) {
            // A missing profile short-circuits to false before either status check runs.
            val profileData = profileDetailRepo.getProfile(profileId)
            profileData != null && isConnectableStatus(profileData.relationshipActions.contactStatus.toRelationshipStatus()) && isProfileConnectable(profileData)
        }
    }

    override fun setNudgeShown(currentNudge: Nudges, isShown: Boolean) {
        // Reports the nudge's value rather than the enum itself.
        nudgeOnBoardingApi.reportNudgeShown(currentNudge.value, isShown)
    }

    override fun getNudgeCount(): Int {
        return connectsSentCountRepo.getConnectCount()
    }

    override fun isEventTracked(event: String): Boolean {
        return intriguedEvent.isEventTracked(event)
    }

    /**
     * Despite its name, this records the profile id, which is what isNudgeEnabled checks later.
     */
    override fun trackEvent(profileId: String) {
        intriguedProfileData.addProfile(profileId)
    }

    override fun clearSession() {
        nudgeData.clearSession()
    }

    override fun isNudgeEnabled(profileId: String): Boolean {
        return intriguedProfileData.isProfileTracked(profileId)
    }

    override fun getNudgeOrderForScreen(nudgesOrder: Int, screenType: ScreenType): Int {
        return intriguedProfileData.getNudgeOrderForScreen(nudgesOrder,screenType)
    }

    override fun observeNudgeVisibility(profileId: String, prinoVan: EventContext): LiveData<Boolean> {
        // These setters must run before the mediator is returned, so any connect() it triggers
        // targets this profile and meta key with confirmations skipped.
        relationshipModel.setProfileId(profileId)
        relationshipModel.setMetaKey(MetaKey(prinoVan))
        relationshipModel.skipConfirmations(true)
        return contactStatus
    }

    override fun getCurrentNudge(): Nudges {
        return nudgeData.getCurrentNudge()
    }

    override fun getNudgeOrder(nudges: Nudges?): Int {
        return nudgeData.getNudgeOrder(nudges)
    }

    override fun advanceNudge() {
        nudgeData.advanceNudge()
    }

    override fun finishNudges() {
        intriguedProfileData.finishNudges()
    }

    override fun getNudgeIndex(): Int {
        return intriguedProfileData.getNudgeIndex()
    }

    override fun resetNudgeState() {
        // Only the connect count is reset; the nudge position in both stores stays as it is.
        connectsSentCountRepo.resetConnectCount()
    }

    override fun getNextNudgeOrder(nudgeOrder: Int): Int {
       return nudgeData.getNextNudgeOrder(nudgeOrder)
    }
}
