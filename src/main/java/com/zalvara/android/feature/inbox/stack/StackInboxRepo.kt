/*
 * Serves the inbox stack screen: paginated profile ids, accept and decline actions, and inbox
 * counts. It passes the work to the profile detail repo, the QR action API and the count provider.
 * getProfilesPaginated builds request params, then either refreshes the list or updates its
 * filters. It then relays the repo's paginated-id stream into a new MediatorLiveData, turning each
 * status into a Resource. Accept and decline hand the input to qrActionApi together with the
 * user's drafted message, and their results come back through live data kept per action.
 */
package com.zalvara.android.feature.inbox.stack

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.count.ListingCount
import app.count.ProfileCountViewModel
import app.inbox.mapping.ExperimentBucketGate
import app.inject.providers.AccountRepository
import app.inject.providers.ProfileDetailRepo
import com.zalvara.android.data.network.models.CustomMessage
import com.zalvara.android.data.network.models.MiniProfileData
import com.zalvara.android.data.network.models.response.soa_models.Verification
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.inbox.received.revamp.sorting.Sort
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.repo.profile.data.PaginatedList
import com.evvitix.helpers.arch.Status
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Repo for fetching profiles in the inbox section and accepting or declining invitations.
 * Views/view models observe the paginated profile ids as live data.
 */
class StackInboxRepo @javax.inject.Inject constructor(
    private val preferenceHelper: IPreferenceHelper,
    private val profileDetailRepo: ProfileDetailRepo,
    private val profileRepo: AccountRepository,
    private val qrActionApi: QRActionApi,
    private val countRepo: ProfileCountViewModel,
    private val newInvitationNotificationRedirectionCase: ExperimentBucketGate,
    val coroutineDispatcher: CoroutineDispatcher
) : IStackInbox.Repo {

    /**
     * One instance is shared by every acceptProfile call, so anyone observing an earlier call also
     * receives the results of later calls. declineProfileLiveData works the same way for declines.
     */
    private val acceptProfileLiveData: MutableLiveData<Resource<IStackInbox.ProfileActionEntity>> =
        MutableLiveData()
    private val declineProfileLiveData: MutableLiveData<Resource<IStackInbox.ProfileActionEntity>> =
        MutableLiveData()

    companion object {

        // Copies fields from a full Profile into the flat MiniProfileData shape. Booleans and
        // numbers become strings, so can_chat true becomes "true". A null actionDate becomes "0",
        // and a missing invitationDetails leaves unified_actiondate as "".
        fun Profile.mapToMini(): MiniProfileData {
            val profile = this
            return MiniProfileData().apply {
                membershipTag = profile.account.membershipTag
                signatureProfile = profile.other.maskNewProfile
                contacts_status = profile.relationshipActions.contactStatus
                se = profile.other.se
                age = profile.basic.age.toString()
                gender = profile.basic.gender
                memberlogin = profile.account.memberlogin
                username = profile.basic.username
                display_name = profile.basic.displayName
                image_path = profile.photoDetails.displayPicture?.smallImage
                photograph_small_img_path = profile.photoDetails.displayPicture?.smallImage
                photograph_medium_img_path = profile.photoDetails.displayPicture?.mediumImage
                photograph_semi_large_img_path =
                    profile.photoDetails.displayPicture?.semiLargeImage
                photograph_status = profile.photoDetails.photoStatus.name
                lastonlinestatus = profile.chatDetails.lastOnlineText
                chat_status = profile.chatDetails.iconStatus().toString()
                height = profile.briefInfo.height
                occupation = profile.briefInfo.profession
                mother_tongue = profile.briefInfo.motherTongue
                unified_actiondate = profile.invitationDetails?.actionstatustext ?: ""
                unified_actiondate_ts = profile.relationshipActions.actionDate?.toString() ?: "0"
                hidden = profile.account.hidden
                caste = profile.briefInfo.caste
                currentresidence = profile.briefInfo.location
                postedby = profile.account.postedBy
                lastonlinestatus_time = profile.chatDetails.lastonlinestatus_time.toString()
                can_cancel = profile.relationshipActions.can_cancel.toString()
                can_chat = profile.relationshipActions.can_chat.toString()
                can_send_reminder = profile.relationshipActions.can_send_reminder.toString()
                maybe_action = profile.relationshipActions.maybe.toString()
                verification = Verification().apply {
                    shieldState = profile.verification.shield_state
                    verifiedProofs = profile.verification.verified_proofs
                }
                // The "imageTextv3" section takes priority over "imageTextv2". The message comes
                // from the value of the section's first data entry, or "" if that value is absent.
                // If neither section exists, message and isHideMessage keep their defaults.
                profile.sections.firstOrNull { it.section == "imageTextv3" }?.let {
                    message = CustomMessage().apply {
                        contactstatus_message = it.data?.get(0)?.value ?: ""
                    }
                    isHideMessage = it.isGamified
                } ?: apply {
                    profile.sections.firstOrNull { it.section == "imageTextv2" }?.let {
                        message = CustomMessage().apply {
                            contactstatus_message = it.data?.get(0)?.value ?: ""
                        }
                        isHideMessage = it.isGamified
                    }
                }
            }
        }
    }

    private fun filterHiddenBlockedOrDeletedProfiles(profiles: List<MiniProfileData>): List<MiniProfileData> {
        return profiles
            .asSequence()
            .filter {
                !isProfileHiddenOrBlockedOrDeleted(it) &&
                        (it.contacts_status?.equals(
                            "profile_contacted", true
                        ) ?: false)

            }.toList()

    }

    private fun isProfileHiddenOrBlockedOrDeleted(miniProfileData: MiniProfileData): Boolean {
        return (miniProfileData.isProfileDeleted
                or miniProfileData.hidden
                or miniProfileData.profilehidden.equals("Y", true))
                .or(
                    miniProfileData.contacts_status.equals(
                        "profile_blocked", true
                    )
                )
    }

    /**
     * Returns the single "profiles_from_notification" entry only when all three hold: bucket B is
     * enabled, the string is non-empty, and the list is received_inbox. For example, a non-empty
     * string with a different profile type gives an empty map, and the fetch then sends only the
     * sort.
     */
    private fun setProfilesFromNotification(
        profilesFromNotification: String,
        profileTypeConstants: ProfileTypeConstants
    ): Map<String, String> {
        val notificationProfiles =
            newInvitationNotificationRedirectionCase.isBucketBEnabled && profilesFromNotification.isNotEmpty() &&
                    profileTypeConstants == ProfileTypeConstants.received_inbox

        return if (notificationProfiles) mapOf("profiles_from_notification" to profilesFromNotification) else emptyMap()
    }

    /**
     * Replaces personalizedMessage with the drafted accept text, or "" when there is no draft. The
     * call also sends the "accepted" status and the membership type computed right now. The
     * outcome is posted into acceptProfileLiveData, not returned directly.
     */
    override fun acceptProfile(input: IStackInbox.InputsForProfileActionV2): LiveData<Resource<IStackInbox.ProfileActionEntity>> {
        qrActionApi.updateRequest(
            input.copy(personalizedMessage = preferenceHelper.getDraftedMessages().accept_interest.orEmpty()),
            "accepted", userMemberShip, acceptProfileLiveData
        )
        return acceptProfileLiveData
    }

    /**
     * Mirrors acceptProfile, using the drafted decline text, the "declined" status and the shared
     * declineProfileLiveData.
     */
    override fun declineProfile(input: IStackInbox.InputsForProfileActionV2): LiveData<Resource<IStackInbox.ProfileActionEntity>> {
        qrActionApi.updateRequest(
            input.copy(personalizedMessage = preferenceHelper.getDraftedMessages().decline_interest.orEmpty()),
            "declined", userMemberShip, declineProfileLiveData
        )
        return declineProfileLiveData
    }

    /**
     * Reports a zero count when the count provider has nothing for the filtered-out list.
     */
    override val filteredOutCount: ListingCount get() {
        return countRepo.getCount(ProfileTypeConstants.received_filtered_out)
            ?: ListingCount(0)
    }

    /**
     * Each call creates a new mediator. Callers should therefore observe the returned value, not
     * expect updates on a mediator they got from an earlier call.
     */
    override fun getProfilesPaginated(
        profileTypeConstants: ProfileTypeConstants,
        refresh: Boolean,
        sort: Sort,
        profilesFromNotification: String
    ): LiveData<Resource<PaginatedList<String>>> {
        val profilesListLiveData: MediatorLiveData<Resource<PaginatedList<String>>> =
            MediatorLiveData<Resource<PaginatedList<String>>>()
        //Params for fetching the profile ids: sort order + profiles from notification
        val sortMap: Map<String, Sort> = mapOf("sort" to sort)

        val notificationParams =
            setProfilesFromNotification(profilesFromNotification, profileTypeConstants)

        // Merges the two maps into one with the keys "sort" and, optionally,
        // "profiles_from_notification". The keys never collide, so neither map overwrites the
        // other.
        val fetchApiParams = sortMap + notificationParams

        // Only the refresh path sends the sort and notification params. A non-refresh call updates
        // filters with an empty map, exactly as loadMore does.
        if (refresh) {
            profileDetailRepo.refresh(profileTypeConstants, null, fetchApiParams)
        } else
            profileDetailRepo.updateFilters(profileTypeConstants, emptyMap())

        //Update live data to show loading
        profilesListLiveData.postValue(Resource.loading())
        // Ids are read from the repo's observable store. Later pages and refreshes arrive through
        // this same source.
        val dataFromDbLiveData = profileDetailRepo.observePaginatedIds(profileTypeConstants)
        //Observer on paginated ids
        profilesListLiveData.addSource(dataFromDbLiveData) {
            when (it.status) {
                Status.SUCCESS -> {
                    //final result ready
                    val dataToUi: List<String>? = it?.data?.data
                    // For example, 20 ids with totalItemsAvailable 57 produce a list of 20 ids
                    // that reports 57 in total. A null list is still posted as success, just
                    // empty, so the UI never stays stuck in loading.
                    if (dataToUi != null) {
                        val result =
                            PaginatedList<String>(
                                dataToUi
                            ).copy(dataToUi, it.data.totalItemsAvailable)
                        profilesListLiveData.postValue(Resource.success(result))
                    } else {
                        profilesListLiveData.postValue(
                            Resource.success(
                                PaginatedList<String>(
                                    emptyList()
                                )
                            )
                        )
                    }
                }
                Status.LOADING -> {
                    //emit existing data if any
                    profilesListLiveData.postValue(Resource.loading(profilesListLiveData.value?.data))
                }
                else -> {
                    //error
                    profilesListLiveData.postValue(Resource.error(it.message))
                }
            }
        }
        return profilesListLiveData
    }

    /**
     * Falls back to zero when the count provider has no count for received_inbox.
     */
    override val receivedCount: ListingCount get() {
        return countRepo.getCount(ProfileTypeConstants.received_inbox) ?: ListingCount(0)
    }

    /**
     * Recomputed from preferences on every read, so a change in premium status takes effect on the
     * next accept or decline call.
     */
    override val userMemberShip: IStackInbox.ProfileMembershipType get() {
        return if (isCurrentUserPremium) {
            IStackInbox.ProfileMembershipType.PREMIUM
        } else {
            IStackInbox.ProfileMembershipType.FREE_USER
        }
    }

    override val isCurrentUserPremium: Boolean get() {
        // The match is exact and case-sensitive, so only the string "true" counts as premium. Any
        // other value, including "TRUE", makes the user a free user.
        return preferenceHelper.getMemberInfo().premiumStatus == "true"
    }

    /**
     * Requests the next page by updating filters with an empty map. The new ids reach callers
     * through the mediator returned by getProfilesPaginated.
     */
    override fun loadMore(profileTypeConstants: ProfileTypeConstants) {
        profileDetailRepo.updateFilters(profileTypeConstants, emptyMap())
    }
}
