/*
 * Keeps a local store of member profiles and per-type listings in step with the profile API. Most
 * public methods hand their work to the executors' network or disk threads. Listing loads go
 * through loadProfiles: canLoadPage checks the type and marks it LOADING, then the matches,
 * near-me or filtered loader runs. Each loader calls the API, saves profiles through saveProfiles,
 * stores the paginator and count, and posts the final status to pageRepo. The observe methods join
 * the stored type rows with pageRepo's live status. Shared state is pageRepo's per-type refined
 * flag, paginator and status, plus LiveData fields posted from worker threads.
 */
package app.inject.providers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.auth.BatchApiClient
import onboarding2.TriggerTypeHolder
import chat.data.injection.ChatMessageRepository
import app.chat.mapping.toChatMessage
import app.count.ListingCount
import app.count.ProfileCountViewModel
import app.search3.SingleLiveEvent
import app.di6.AppExecutors
import app.icons.ProfileIcon
import app.icons.ProfileImage
import app.icons.ProfileRepository
import app.icons.ProfileSectionTuple
import app.livedata.combineWith
import nearme.priming.NearMeUIData
import onboarding.OnboardingSearchRepository
import app.profile.contact.ProfileContactRepository
import moreMatches.MiniProfileCardData
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import app.profile.api.ProfileRepository as ProfileDetailApi
import app.profile.actions.ProfileRepository as ProfileRepo
import com.zalvara.android.data.Dao.ErrorLabelMapping
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.advanced_search.dataLayer.entities.search.AdvanceSearch
import com.zalvara.android.feature.bulk_interest.repo.onboarding.OnboardingRepo
import com.zalvara.android.feature.chat.meet_tab.BelleDex
import com.zalvara.android.feature.chat.meet_tab.MeetsDao
import com.zalvara.android.feature.matches.revamp.data.nearme.LocationNearMeData
import com.zalvara.android.feature.profile.detail.data.ChatStatus
import com.zalvara.android.feature.profile.detail.data.ContactDetails
import com.zalvara.android.feature.profile.detail.data.MultiProfileListPage
import com.zalvara.android.feature.profile.detail.data.NearMeLocation
import com.zalvara.android.feature.profile.detail.data.Paginator
import com.zalvara.android.feature.profile.detail.data.PhoneDetails
import com.zalvara.android.feature.profile.detail.data.PhotoStatus
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.ProfileListPage
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.profile.detail.data.chat.Chat
import com.zalvara.android.feature.profile.detail.data.chat.dao.ChatDataDao
import com.zalvara.android.feature.profile.detail.data.chat.dao.ChatDataDaoModel
import com.zalvara.android.feature.profile.detail.data.inbox.dao.InboxData
import com.zalvara.android.feature.profile.detail.data.inbox.dao.InboxDataDao
import com.zalvara.android.feature.profile.detail.data.isNearMe
import com.zalvara.android.feature.profile.detail.data.makeCompleteProfile
import com.zalvara.android.feature.profile.detail.data.makeProfileCardData
import com.zalvara.android.repo.BaseErrorLabelResolver
import com.zalvara.android.repo.ErrorLabelRepo
import com.zalvara.android.repo.auth.batch.BatchRequests
import com.zalvara.android.repo.chat.Data
import com.zalvara.android.repo.chat.RealTimeChatIsMemberFilteredOut
import com.zalvara.android.repo.chat.RecentChatProfileBatchResponse
import com.zalvara.android.repo.profile.data.PaginatedList
import com.zalvara.android.repo.profile.data.PagingData
import com.zalvara.android.repo.profile.data.ProfileType
import com.zalvara.android.repo.profile.decorators.DECORATOR
import com.zalvara.android.tracking.MostPreferredTracking
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.evvitix.helpers.arch.Status
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Implements ProfileRepo over the DAOs and API clients it is given. errorLabelRepo only feeds
 * BaseErrorLabelResolver, whose getError is used by updateResourceState. mostPreferredToggle,
 * coachMarkToggle and isNudgeEnableLiveEvent are injected, so the values this class posts reach
 * whoever else holds those instances. inboxEndStatePhase2 switches off count updates for the
 * received inbox in updateListCount.
 */
class ProfileDetailRepo @javax.inject.Inject constructor(
    val executors: AppExecutors,
    internal val prefs: IPreferenceHelper,
    internal val profileDao: ProfileRepository,
    private val phonebookDao: ProfileContactRepository,
    private val pageRepo: ProfilePagingState,
    internal val profileTypeDao: ProfileTypeDao,
    private val profileDetailApi: ProfileDetailApi,
    private val mostPreferredToggle: MutableLiveData<Boolean>,
    private val profileListCountRepo: ProfileCountViewModel,
    private val prefUtil: PreferenceUtil,
    errorLabelRepo: ErrorLabelRepo,
    private val profileInvitationDataDao: InboxDataDao,
    private val chatDataDao: ChatDataDao,
    private val chatMessageRepository: Provider<ChatMessageRepository>,
    private val mostPreferredTracking: MostPreferredTracking,
    private val imageFetcher: ImagePrefetcher,
    private val meetsDao: MeetsDao,
    private val onboardingAPI: OnboardingSearchRepository,
    private val melbeLixTriggerProvider: TriggerTypeHolder,
    private val batchApi: BatchApiClient,
    private val coachMarkToggle: SingleLiveEvent<Boolean>,
    private val isNudgeEnableLiveEvent: SingleLiveEvent<Pair<Boolean, Int>>,
    private val ioDispatcher: CoroutineDispatcher,
    private val inboxEndStatePhase2: ExperimentBucket
): BaseErrorLabelResolver(errorLabelRepo),
    ProfileRepo {

    companion object {
        private val lazyEmptyMap = lazy { emptyMap<String, Any>() }
    }

    private val TAG = "ProfileDetailRepo"

    /**
     * Holds the locality of the last near-me page that carried one; postLoadedLocality writes it
     * and getLoadedLocality exposes it.
     */
    private val loadedLocality = MutableLiveData<NearMeUIData>()

    /**
     * Written only when a filtered or near-me page carries an index, so the last value stays until
     * a later page brings a new one.
     */
    private val nearMeBucketTransitionIndex = MutableLiveData<Int>()

    /**
     * Filtered pages post -1 when they have no index; matches and near-me pages post only when an
     * index is present, so those pages can leave an older value in place.
     */
    private val inActiveUserBucketTransitionIndex = MutableLiveData<Int>()

    /**
     * Opening the member's full profile is what records the view on the server, so the profile is
     * fetched with the profile-page decorator (and the fresh copy stored).
     */
    override fun markAsViewed(id: String) {
        // fetchProfileDecorated makes a blocking API call, so it runs on the network executor; the
        // Resource it returns is not used here.
        executors.networkIO().execute {
            fetchProfileDecorated(id, DECORATOR.PROFILE_PAGE_2)
        }
    }

    override fun updateCount(profileType: ProfileTypeConstants, count: Int) {
        // Only the first count profiles of the type are kept.
        executors.diskIO().execute {
            val ids = profileDao.getProfileIds(profileType.toString())
            // Nothing is written unless the stored list is longer than count: with 30 ids and
            // count 20 the first 20 are kept, and with 10 ids the rows stay as they are.
            if (ids.size > count) {
                profileTypeDao.replaceProfileIds(profileType.toString(), ids.take(count))
            }
        }

    }

    override fun updateChatStatus(profileId: String, status: ChatStatus, text: String) {
        executors.diskIO().execute {
            // An id with no stored profile is ignored. Otherwise only icon_status and
            // lastOnlineText change, and the rest of chatDetails is copied over.
            profileDao.getProfile(profileId)?.let { profile ->
                profileDao.saveProfile(
                    profile.copy(chatDetails = profile.chatDetails.copy(icon_status = status.toString(), lastOnlineText = text))
                )
            }
        }
    }

    override fun setSyncEnabled(enabled: Boolean) {
        // The preference is saved and the toggle posted before the reload, so the matches request
        // reads the new setting through prefs.
        setMostPreferred(enabled)
        // The reload runs on the calling thread, and the fourth argument passes isNotMatched =
        // true into the matches request.
        loadSearchPage(ProfileTypeConstants.matches, search = null, extras = emptyMap(), true)
    }

    override fun selectProfileType(profileType: ProfileTypeConstants) {
        // The type's paging status and paginator are cleared on the network thread before page 1
        // loads through resetProfileType.
        reloadProfileCounts()
        executors.networkIO().execute {
            resetProfileType(profileType)
        }
    }

    override fun isMemberFilteredOut(profileId: String): RealTimeChatIsMemberFilteredOut {

        val memberLogin = getMemberLogin()

        // Blocking call that sends one batch request with two named parts, the profile data and
        // the filtered-out check, both for the same member and profileId.
        val resource = batchApi.fetchFilteredProfileById(
            memberLogin, mapOf(
                "profileData" to BatchRequests.RecentChatProfileData(
                    memberLogin,
                    profileId
                ),

                "isFilteredOutData" to BatchRequests.RecentChatIsFilteredProfileData(
                    memberLogin,
                    profileId
                )
            )
        )

        // The profile is taken from the profileData map by profileId and copied with that id. Its
        // Chat is rebuilt so that missing flags and counts become false or 0, and it takes
        // receiver_filtered_out from the first isFilteredOutData entry.
        val profile = (resource.data as RecentChatProfileBatchResponse?)?.profileData?.data?.get(profileId)?.run {
            copy(
                id = profileId,
                chat = Chat(
                    chat?.hideMessage ?: false,
                    chat?.unreadChatCount ?: 0,
                    chat?.unreadMessagesCount ?: 0,
                    chat?.unreadVideoCallCount ?: 0,
                    chat?.displayNameChat,
                    chat?.hideMessageInWindow,
                    with(resource.data as RecentChatProfileBatchResponse) {
                        (isFilteredOutData.data.first() as Data).receiver_filtered_out
                    }
                )
            )
        }
        // The chat, invitation, meet and last-message data are stored first, and then the profile
        // row itself.
        profile?.let {
            persistProfiles(listOf(it), false)
            profileDao.saveProfile(
                it
            )
        }

        // With no response data the caller gets an empty RealTimeChatIsMemberFilteredOut instead
        // of null.
        return (resource.data as RecentChatProfileBatchResponse?)?.isFilteredOutData
            ?: RealTimeChatIsMemberFilteredOut(emptyList())
    }

    /** The type's listing starts over: its ids go, and so do its pages, so page 1 loads again. */
    override fun resetProfiles(profileType: ProfileTypeConstants) {
        // The paging state is cleared at once on the calling thread; only the row deletion is
        // queued on the disk executor.
        pageRepo.clearPaginationState(profileType)
        executors.diskIO().execute {
            profileTypeDao.deleteProfileType(profileType.toString())
        }
    }

    fun resetGamifiedSections() {
        executors.diskIO().execute {
            clearGamifiedAstroSections()
        }
    }

    /**
     * Removes the gamified data from astro sections of the cached profiles.
     */
    private fun clearGamifiedAstroSections() {
        // Each cached profile's sections are rebuilt. Only sections that are both astro data and
        // gamified are changed; every other section passes through unchanged.
        val tuples = profileDao.getProfileImages().map { tuple ->
            ProfileSectionTuple(
                tuple.id,
                tuple.sections.map { section ->
                    if (section.isAstroDataSection && section.isGamified) {
                        // The section data is dropped and the "is_gamified" key removed from its
                        // properties; sections with null properties keep null.
                        section.copy(data = null, properties = section.properties?.minus("is_gamified"))
                    } else {
                        section
                    }
                }
            )
        }
        // Every tuple is written back, including those of profiles whose sections did not change.
        profileDao.saveSections(tuples)
    }

    /** A refined (filtered) listing of the type is on. */
    override fun hasProfiles(profileType: ProfileTypeConstants) = pageRepo.isFlagSet(profileType)

    override fun getProfileSync(profileId: String): Resource<Profile> {
        val memberLogin = getMemberLogin()
        var result: Resource<Profile> = Resource(Status.ERROR, null)
        executors.networkIO().execute {
            // Requests the logged-in member's own profile and, when data comes back, stores it
            // under its account memberlogin.
            result = profileDetailApi.getOwnProfile(memberLogin)
            result.data?.let { data ->
                val profile = data.copy(id = data.account.memberlogin)
                persistProfiles(listOf(profile), false)
                profileDao.saveProfile(
                    profile
                )
            }
        }
        return result
    }

    /**
     * Blocking call. It works like fetchProfileDecorated but also sends the coordinates, and it
     * returns the API Resource after storing any data it carries.
     */
    fun fetchLocationProfile(profileId: String, decorator: DECORATOR, latitude: String, longitude: String): Resource<Profile> {
        val memberLogin = getMemberLogin()
        return profileDetailApi.getCompleteProfile(memberLogin, profileId, decorator, latitude, longitude)
            .apply {
                data?.let { data ->
                    val profile = data.copy(id = data.account.memberlogin)
                    persistProfiles(listOf(profile), false)
                    profileDao.saveProfile(
                        profile
                    )
                }
            }
    }

    override fun refresh(profileType: ProfileTypeConstants, search: AdvanceSearch?, extras: Map<String, Any?>) {
        executors.networkIO().execute {
            // Null-valued extras are dropped before the query. loadSearchPage then clears the
            // type's refined flag and paginator and loads page 1 with persist true.
            loadSearchPage(profileType, search, extras.filterNotNullValues(), false)
        }
    }

    override fun clear() {
        val memberLogin = getMemberLogin()
        executors.diskIO().execute {
            // Only profileDao's clear runs here, on the disk thread; pageRepo's paging state is
            // left as it is.
            profileDao.clear()
        }
    }

    override fun setProfileTypes(profileType: List<ProfileTypeConstants>) {
        executors.networkIO().execute {
            // Each type goes back to its unrefined listing with a reset paginator before the
            // single multi-list request for all the types.
            profileType.forEach { clearProfileTypeState(it) }
            loadMultiProfiles(profileType, true)
        }
    }

    override fun getInActiveUserBucketTransitionIndex(): LiveData<Int> {
        return inActiveUserBucketTransitionIndex
    }

    override fun setFilteredIds(profileIds: List<String>) {
        executors.networkIO().execute {
            // The full profiles for these ids are fetched in one request and cached; no type rows
            // are written, so no listing changes.
            fetchProfilesBatch(profileIds)
        }
    }

    override fun updateFilters(profileType: ProfileTypeConstants, filters: Map<String, Any?>) {
        val extras = filters.filterNotNullValues()
        executors.networkIO().execute {
            // The next page loads when there is one. When there is none and nothing has loaded yet
            // (current page 0 or below), page 1 loads. If the last page is already loaded, for
            // example page 3 of 3, nothing happens.
            if (pageRepo.hasNextPage(profileType)) {
                loadProfiles(
                    profileType,
                    pageRepo.getNextPagingData(profileType),
                    extras = extras
                )
            } else if (pageRepo.getCurrentPage(profileType) <= 0) {
                loadProfiles(
                    profileType,
                    extras = extras
                )
            }
        }
    }

    override fun trackEvent(
        profileType: ProfileTypeConstants,
        currentLocation: String,
        latitude: String,
        longitude: String,
        extras: Map<String, Any>
    ) {
        executors.networkIO().execute {
            // loadProfiles reads nearMeData only on its page-1 branch for near-me types; the
            // next-page branch goes to loadFilteredPage without it.
            val locationNearMeData = LocationNearMeData(currentLocation, latitude, longitude)
            if (pageRepo.hasNextPage(profileType)) {
                loadProfiles(
                    profileType,
                    pageRepo.getNextPagingData(profileType),
                    extras = extras,
                    nearMeData = locationNearMeData
                )
            } else if (pageRepo.getCurrentPage(profileType) <= 0) {
                loadProfiles(
                    profileType,
                    extras = extras,
                    nearMeData = locationNearMeData
                )
            }
        }
    }

    override fun runAdvancedSearch(
        profileType: ProfileTypeConstants,
        search: AdvanceSearch?,
        currentLocation: String,
        latitude: String,
        longitude: String,
        selectedPlaceText: String,
        customTag: Map<String, Any?>
    ) {
        // Null-valued custom tags are dropped before the query.
        val extras = customTag.filterNotNullValues()
        executors.networkIO().execute {
            // Starts the listing over from page 1 with persist true, carrying the typed place text
            // along with the coordinates.
            loadLocationPage(
                profileType,
                search,
                extras,
                false,
                LocationNearMeData(
                    currentLocation,
                    latitude,
                    longitude,
                    selectedPlaceText
                )
            )
        }
    }

    override fun updateProfileWithDecorator(profileId: String, decorator: DECORATOR, latitude: String, longitude: String) {
        executors.networkIO().execute {
            // The Resource returned by fetchLocationProfile is not used; callers see the result
            // through the stored profile.
            fetchLocationProfile(profileId, decorator, latitude, longitude)
        }
    }

    override fun getProfileDetails(profileId: String): LiveData<Resource<Profile>> {
        val result = MediatorLiveData<Resource<Profile>>()
        // A LOADING value is posted first, so observers see it before the first database emission.
        result.postValue(Resource.loading(null))
        result.addSource(profileDao.observeProfileByUsername(profileId)) { profile ->
            val photoStatusList = listOf(PhotoStatus.show_photo, PhotoStatus.password, PhotoStatus.when_i_contact, PhotoStatus.only_when_i_contact).map { it.toString() }
            val visibleImagePath = if (photoStatusList.contains(prefs.memberInfo.photoGraphStatus)) prefs.memberInfo.imagePath else null
            // Each database emission becomes a SUCCESS. A missing profile gives success(null)
            // rather than an error.
            result.postValue(Resource.success(profile?.makeCompleteProfile(prefs.memberInfo.gender, visibleImagePath, isMemberNriPlus())))
        }
        return result
    }

    override fun getContactDetails(profileId: String): LiveData<Resource<ContactDetails>> {

        val result = MutableLiveData<Resource<ContactDetails>>()
        result.postValue(Resource.loading(null))
        executors.networkIO().execute {
            Thread.sleep(4000)
            result.postValue(Resource.success(ContactDetails("czffdaw", "zwda", "DWdaDa", "DDa")))
        }
        return result
    }

    override fun getLoadedLocality(): LiveData<NearMeUIData> {
        return loadedLocality
    }

    override suspend fun loadProfile(profileId: String): Profile {
        return withContext(ioDispatcher) {
            // The stored copy is used when there is one, and then no network call is made.
            var profile = profileDao.getProfile(profileId)
            if (profile == null) {
                val memberLogin = getMemberLogin()
                val resource = profileDetailApi.getCompleteProfile(
                    memberLogin,
                    profileId
                )
                val data = resource.data
                profile = if (data != null) data.copy(id = data.account.memberlogin) else null

                if (profile != null) {
                    profileDao.saveProfile(
                        profile.copy(id = profile.account.memberlogin)
                    )
                }
            }
            // A profile that is neither stored nor returned by the API throws, so callers must be
            // ready for NoSuchElementException.
            profile ?: throw NoSuchElementException("No profile $profileId")
        }
    }

    override suspend fun fetchProfile(profileId: String): Profile {
        return withContext(ioDispatcher) {
            // The first stored match; a profile never stored is an error for the caller.
            profileDao.getProfilesById(profileId).getOrNull(0) ?: throw NoSuchElementException("No stored profile $profileId")
        }
    }

    override suspend fun fetchProfilesByIds(profileIds: List<String>): List<ProfileIcon> {
        return withContext(ioDispatcher) {
            // The DAO read runs on ioDispatcher, and the caller suspends until it finishes.
            profileDao.getProfileIcons(profileIds)
        }
    }

    override suspend fun fetchMatches(profileType: ProfileTypeConstants, limit: Int): MutableList<ProfileImage> {
        return withContext(ioDispatcher) {
            // Reads at most as the DAO allows for the given limit on ioDispatcher and returns a
            // mutable copy the caller may change.
            profileTypeDao.findOriginalImage(profileType, limit).toMutableList()
        }
    }

    override fun observeProfilesByIds(profileIds: List<String>): LiveData<List<ProfileIcon>> {
        val result = MutableLiveData<List<ProfileIcon>>()
        // A single read is posted from the disk thread; later changes to the stored icons are not
        // delivered to this LiveData.
        executors.diskIO().execute {
            result.postValue(profileDao.getProfileIcons(profileIds))
        }
        return result
    }

    override fun getMostPreferredToggleState(): LiveData<Boolean> {
        // The stored preference is posted into the shared toggle each time this is called, so
        // observers get the saved value even if nothing was posted before.
        mostPreferredToggle.postValue(prefs.isMostPreferredEnabled())
        return mostPreferredToggle
    }

    override fun clearProfileType(it: ProfileTypeConstants) {
        // Only the paging status is cleared; the paginator and the refined flag are kept.
        pageRepo.clearStatus(it)
    }

    override fun setPremiumMode(enabled: Boolean) {
        // Tracking starts before the change; the preference and toggle update at once, and
        // reloadMatchesAsync later dispatches the tracking after the reload.
        mostPreferredTracking.begin(enabled, MostPreferredTracking.ActionBy.User)
        setMostPreferred(enabled)
        reloadMatchesAsync(enabled)
    }

    override suspend fun fetchProfileIds(type: ProfileTypeConstants): List<String> {
        return profileDao.getProfileIds(type.name)
    }

    /**
     * Used before each fresh page-1 load: the listing goes back to unrefined and its paginator is
     * reset.
     */
    private fun clearProfileTypeState(profileType: ProfileTypeConstants) {
        pageRepo.setFlag(profileType, false)
        pageRepo.resetPaginator(profileType)
    }

    override fun observeChatStatus(profileId: String): LiveData<MiniProfileCardData> {
        val result = MediatorLiveData<MiniProfileCardData>()
        // Null profiles are skipped, so the card LiveData keeps its previous value when the stored
        // profile goes away.
        result.addSource(observeProfileState(profileId)) { profile ->
            profile?.let { result.postValue(it.toMiniProfileCard()) }
        }
        return result
    }

    /** The short card of a stored profile (lists of more matches). */
    private fun Profile.toMiniProfileCard() = MiniProfileCardData(
        account.memberlogin,
        basic.displayName,
        listOf(briefInfo.age, briefInfo.height, briefInfo.motherTongue).filter { it.isNotBlank() }.joinToString(", "),
        briefInfo.caste ?: "",
        briefInfo.location,
        photoDetails.photoStatus,
        photoDetails.displayStatus,
        photoDetails.displayPicture?.mediumImage,
        relationshipActions.block_connect,
        relationshipActions.just_joined,
        profileFlags?.isRvGated ?: false,
        relationshipActions.canCommunicate,
        basic.isMale,
        other.maskNewProfile,
        GenderEnum.getEnum(basic.gender)
    )

    override fun observeProfileState(profileId: String): LiveData<Profile> {
        val result = MediatorLiveData<Profile>()
        // Observes by id, not by username. Each emission is turned into card data using the
        // member's NRI-plus flag, and a missing profile posts null.
        result.addSource(profileDao.observeProfileById(profileId)) { profile ->
            result.postValue(profile?.makeProfileCardData(isMemberNriPlus()))
        }
        return result
    }

    override fun fetchProfileWithCallbacks(profileId: String, success: (Profile) -> Unit, error: () -> Unit) {
        executors.diskIO().execute {
            try {
                // A missing profile throws here so that it reaches the same error callback as any
                // failure of the read.
                val findByUserName = profileDao.getProfile(profileId) ?: throw NoSuchElementException(profileId)
                // Both callbacks are run on the main thread, while the read stays on the disk
                // thread.
                executors.mainThread().execute {
                    success(findByUserName)
                }
            } catch (e: Exception) {
                executors.mainThread().execute {
                    error()
                }
            }
        }
    }

    override fun clearFilters(profileType: ProfileTypeConstants) {
        // The listing goes back to its unrefined rows; the stored rows are left in place.
        pageRepo.setFlag(profileType, false)
        reloadProfileCounts()
    }

    /**
     * Posts the cached profile of [profileId] as loading, then observes it for changes.
     *
     * @param profileId the id to listen for changes in profiles table
     */
    override fun observeProfileResource(profileId: String): LiveData<Resource<Profile>> {
        val result = MediatorLiveData<Resource<Profile>>()
        executors.diskIO().execute {
            try {
                val localData = profileDao.getProfile(profileId)
                // The cached value, which may be null, goes out as LOADING before the live source
                // is attached.
                result.postValue(Resource.loading(localData))
                // MediatorLiveData.addSource has to be called on the main thread, so attaching the
                // database source is moved there from the disk thread.
                executors.mainThread().execute {
                    val dbSource = profileDao.observeProfileByUsername(profileId)
                    result.addSource(dbSource) { profile ->
                        result.postValue(Resource.success(profile))
                    }
                }
            } catch (e: Exception) {
            }
        }
        return result
    }

    /** Every listing goes back to its unrefined (unfiltered) form. */
    override fun clearAllFilters() {
        // Covers every ProfileTypeConstants value, whether or not it has ever loaded.
        ProfileTypeConstants.values().forEach { pageRepo.setFlag(it, false) }
        reloadProfileCounts()
    }

    /**
     * A refined listing of the type starts: its pages load again from the first, under the key of
     * the listing it refines (none yet: nothing to refine).
     */
    override fun resetProfileIds(profileType: ProfileTypeConstants) {
        // createPagingData gives null when there is nothing to build a first page from; then
        // neither the flag nor any load is touched.
        val firstPage = pageRepo.createPagingData(profileType, 1) ?: return
        pageRepo.setFlag(profileType, true)
        // Goes down loadProfiles' paginator branch. For near-me types isEventTracking is passed
        // on, and with persist true loadFilteredPage first empties the type's rows.
        executors.networkIO().execute { loadProfiles(profileType, firstPage, persist = true, isEventTracking = true) }
    }

    /**
     * The member closed the most-preferred nudge: it is hidden at once, and the server is told on
     * the network thread so it is not offered again.
     */
    override fun dismissNudge() {
        // The pair (false, 0) hides the nudge for observers before the server call, which may take
        // time or fail.
        isNudgeEnableLiveEvent.postValue(Pair(false, 0))
        executors.networkIO().execute {
            profileDetailApi.getNudgeDismissedStatus(getMemberLogin())
        }
    }

    override fun getNearMeBucketTransitionIndex(): LiveData<Int> {
        return nearMeBucketTransitionIndex
    }

    override fun getProfile(profileId: String): Profile {
        // Reads the store on the calling thread; an unknown id throws instead of returning null.
        return profileDao.getProfile(profileId) ?: throw NoSuchElementException("No stored profile $profileId")
    }

    override fun updateProfileFlags(
        profileType: ProfileTypeConstants,
        profileIds: List<String>,
        refresh: Boolean
    ) {
        // Each id becomes a row for the type, with the refined field left at ProfileType's
        // default.
        val tuples = profileIds.map {
            ProfileType(
                profileType.toString(),
                it
            )
        }
        // With refresh the type's rows are replaced by these; otherwise they are added to the
        // stored ones. Either way this runs on the calling thread.
        if (refresh) {
            profileTypeDao.replaceProfileTypesFor(profileType.toString(), tuples)
        } else {
            profileTypeDao.saveProfileTypes(tuples)
        }
    }

    override fun observeRecentSearches(): LiveData<List<String>> {
        // Observes at most 21 ids stored under the featured type.
        return profileTypeDao.loadProfileIdsWithLimit(ProfileTypeConstants.featured.toString(), 21)
    }

    // Live Data --

    /**
     * Gets the profile in db as live profile
     *
     * @param profileId the id
     * @return live profile
     */
    override fun observeProfile(profileId: String): LiveData<Profile> {
        val result = MutableLiveData<Profile>()
        executors.diskIO().execute {
            // A one-time read: an unknown id posts nothing, so the LiveData stays without a value.
            profileDao.getProfile(profileId)?.let { result.postValue(it) }
        }
        return result
    }

    fun observeProfileLive(profileId: String): LiveData<Profile?> {
        // Returns the database LiveData directly, so it emits null while the profile is missing.
        return profileDao.observeProfileByUsername(profileId)
    }

    override fun observeProfileIds(profileType: ProfileTypeConstants): LiveData<List<String>> =
        profileTypeDao.getProfileIds(profileType.toString())


    /**
     * Gets the profiles of [profileType] combined with the loading state of its pages.
     *
     * @param profileType
     * @return
     */
    override fun observePaginatedProfiles(profileType: ProfileTypeConstants): LiveData<Resource<PaginatedList<Profile>>> {
        val result = MediatorLiveData<Resource<PaginatedList<Profile>>>()
        // combineWith pairs the stored profiles of the type with pageRepo's live status, so a
        // change to either re-runs the block below.
        val source = profileTypeDao.getProfiles(profileType.toString())
            .combineWith(pageRepo.getLiveData(profileType))
        result.addSource(source) { pair ->
            pair?.let {
                val data = pair.first
                val status = pair.second
                // The total comes from pageRepo, given the count of rows now stored.
                val paginatedList = PaginatedList(
                    data,
                    pageRepo.getTotalCount(profileType, data.size)
                )
                // A SUCCESS with no rows while the total is non-zero is held back, unless the
                // stored listing count is exactly 0. For example, with 0 rows and a total of 12, a
                // stored count of null or 12 posts nothing, but a stored count of 0 posts the
                // empty list.
                if (status.status == Status.SUCCESS && data.isEmpty() && pageRepo.getTotalCount(
                        profileType,
                        data.size
                    ) != 0
                ) {
                    val listingCount = profileListCountRepo.getCount(profileType)
                    if (!(listingCount != null && listingCount.count == 0)) {
                        return@addSource
                    }
                }

                // modifyData keeps the status and message and puts the paged list in as the data.
                result.postValue(status.modifyData(paginatedList))
            }
        }
        return result
    }

    override fun observeStringPages(profileType: ProfileTypeConstants): LiveData<Resource<PaginatedList<String>>> {
        val result = MediatorLiveData<Resource<PaginatedList<String>>>()
        // Like observePaginatedProfiles, but the rows are plain ids and the same rule for holding
        // back an empty SUCCESS applies.
        val source = profileTypeDao.getProfileIds(profileType.toString())
            .combineWith(pageRepo.getLiveData(profileType))
        result.addSource(source) { pair ->
            pair?.let {
                val data = pair.first
                val status = pair.second
                val paginatedList = PaginatedList(
                    data,
                    pageRepo.getTotalCount(profileType, data.size)
                )

                if (status.status == Status.SUCCESS && data.isEmpty() && pageRepo.getTotalCount(
                        profileType,
                        data.size
                    ) != 0
                ) {
                    val listingCount = profileListCountRepo.getCount(profileType)
                    if (!(listingCount != null && listingCount.count == 0)) {
                        return@addSource
                    }
                }
                result.postValue(status.modifyData(paginatedList))
            }
        }
        return result
    }

    override fun observePaginatedIds(profileType: ProfileTypeConstants): LiveData<Resource<PaginatedList<String>>> {
        val result = MediatorLiveData<Resource<PaginatedList<String>>>()
        // Loads full type rows rather than bare ids, so the refined field of each row can be
        // checked.
        val source = profileTypeDao.loadProfileTypes(profileType.toString())
            .combineWith(pageRepo.getLiveData(profileType))
        result.addSource(source) { pair ->
            pair?.let {
                // While the type is refined only the rows saved as refined are shown; otherwise
                // every row is. For example, rows A (refined) and B (not) give [A] with the flag
                // on and [A, B] with it off.
                val data: List<String> = if (pageRepo.isFlagSet(profileType))
                    pair.first.filter { it.refined }.map { it.profileId }
                else
                    pair.first.map { it.profileId }

                val status = pair.second

                val paginatedList = PaginatedList(data, pageRepo.getTotalCount(profileType, data.size))

                // The same rule for holding back an empty SUCCESS as in the other two observers,
                // applied to the rows after the refined filter.
                if (status.status == Status.SUCCESS && data.isEmpty() && pageRepo.getTotalCount(
                        profileType,
                        data.size
                    ) != 0
                ) {
                    val listingCount = profileListCountRepo.getCount(profileType)
                    if (!(listingCount != null && listingCount.count == 0)) {
                        return@addSource
                    }
                }

                result.postValue(status.modifyData(paginatedList))
            }
        }
        return result
    }

    private fun reloadProfileCounts() {
        val result = MutableLiveData<Int>()
        executors.diskIO().execute {
            result.postValue(profileDao.getProfileImages().size)
        }
    }

    override fun updateProfileTags(profileId: String, profileTypes: List<ProfileTypeConstants>) {
        // The delete runs before the save in the same disk task, so the profile ends up tagged
        // with exactly the given types, and an empty list leaves it untagged.
        executors.diskIO().execute {
            // The profile's tags are replaced by the given types.
            profileTypeDao.deleteProfileIds(listOf(profileId))
            profileTypeDao.saveProfileTypes(profileTypes.map { ProfileType(it.toString(), profileId) })
        }
    }

    // IO -----------------------------------------------------------------------------------------

    override fun reloadProfile(profileId: String, decorator: DECORATOR) {
        executors.networkIO().execute {
            // Runs the blocking fetch on the network executor and leaves the result in the store.
            fetchProfileDecorated(profileId, decorator)
        }
    }

    fun decorateForProfilePage(profileId: String) {
        // Uses the same decorator as markAsViewed.
        reloadProfile(profileId, DECORATOR.PROFILE_PAGE_2)
    }

    fun fetchProfileDecorated(profileId: String, decorator: DECORATOR): Resource<Profile> {
        val memberLogin = getMemberLogin()
        // Blocking call. On data, the related records and then the profile are stored under the
        // memberlogin id. The API Resource, errors included, is returned as it came.
        return profileDetailApi.getCompleteProfile(memberLogin, profileId, decorator)
            .apply {
                data?.let { data ->
                    val profile = data.copy(id = data.account.memberlogin)
                    persistProfiles(listOf(profile), false)
                    profileDao.saveProfile(
                        profile
                    )
                }
            }
    }

    fun updateResourceState(profileType: ProfileTypeConstants, resource: Resource<Void>) {
        // Only UNSUCCESSFUL results are relabelled: the shortcode is looked up through getError,
        // and the message and header are overwritten, becoming null when no label is found.
        if(resource.status == Status.UNSUCCESSFUL) {
            val error: ErrorLabelMapping? = resource.errorModel?.message_shortcode?.let { getError(it) }
            // This changes errorModel on the resource passed in before it is handed to pageRepo.
            resource.errorModel = resource.errorModel?.copy(
                message = error?.message,
                header = error?.header
            )
        }
        pageRepo.postStatus(profileType, resource)
    }


    private fun fetchProfilesBatch(profileIds: List<String>) {
        val memberLogin = getMemberLogin()
        // The response maps ids to profiles. Each profile is stored under its map key, and only to
        // profileDao, so chats, invitations and messages are not written.
        val resource = profileDetailApi.getCompleteProfiles(memberLogin, profileIds)
        resource?.data?.let { data ->
            val profiles = mutableListOf<Profile>()
            val responsemap: Map<String, Profile> = data.data
            for ((profileId, profile) in responsemap) {
                profiles.add(profile.copy(id = profileId))
            }
            profileDao.saveProfiles(profiles)
        }
    }

    private fun getMemberLogin(): String {
        return prefs.memberInfo.memberLogin.orEmpty()
    }

    /** The entries whose value is given; the API query builders take non-null values only. */
    private fun Map<String, Any?>.filterNotNullValues(): Map<String, Any> =
        entries.mapNotNull { (key, value) -> value?.let { key to it } }.toMap()

    internal fun isMemberNriPlus(): Boolean {
        // The stored text is compared without regard to case: "TRUE" gives true, any other value
        // false, and a missing preference false.
        return prefUtil.getPreference("is_member_nri_plus")?.equals("true", ignoreCase = true) ?: false
    }

    private fun saveProfilePaginator(
        paginator: Paginator?,
        type: ProfileTypeConstants
    ) {
        // A page without a paginator resets the type's paginator, so no next page is reported for
        // it.
        if (paginator == null) {
            pageRepo.resetPaginator(type)
        } else {
            pageRepo.setPaginator(type, paginator)
        }
    }

    private fun loadProfiles(
        profileType: ProfileTypeConstants,
        paginator: PagingData? = null,
        persist: Boolean = false,
        search: AdvanceSearch? = null,
        isEventTracking: Boolean = false,
        extras: Map<String, Any> = emptyMap(),
        isNotMatched: Boolean = false,
        nearMeData: LocationNearMeData? = null
    ) {
        val memberLogin = getMemberLogin()
        // The most-preferred setting is read once here and only the matches request uses it.
        val mostPreferredEnabled = prefs.isMostPreferredEnabled()
        // No paginator means page 1. After it passes canLoadPage the listing switches to unrefined
        // and the loader is chosen by type.
        if (paginator == null) {
            if (canLoadPage(
                    profileType,
                    1
                )
            ) {
                pageRepo.setFlag(profileType, false)

                when {
                    profileType == ProfileTypeConstants.matches -> {
                        loadMatchesPage(
                            profileType,
                            memberLogin,
                            mostPreferredEnabled,
                            persist,
                            isNotMatched
                        )
                    }

                    profileType.isNearMe() -> {
                        loadNearMeData(
                            profileType,
                            memberLogin,
                            null,
                            nearMeData
                        )
                    }

                    else -> {
                        loadFilteredPage(
                            profileType,
                            memberLogin,
                            null,
                            persist,
                            search,
                            extras,
                            false
                        )
                    }
                }
            }
        } else {
            // With a paginator the check is against its pageToLoad. Every type then uses
            // loadFilteredPage, and only near-me types pass isEventTracking on.
            if (canLoadPage(
                    profileType,
                    paginator.pageToLoad
                )
            ) {
                if (profileType.isNearMe())
                    loadFilteredPage(
                        profileType,
                        memberLogin,
                        paginator,
                        persist,
                        search,
                        extras,
                        isEventTracking
                    )
                else {
                    loadFilteredPage(
                        profileType,
                        memberLogin,
                        paginator,
                        persist,
                        search,
                        extras,
                        false
                    )
                }
            }
        }
    }

    private fun reloadMatchesAsync(enabled: Boolean) {
        executors.networkIO().execute {
            // The server flag is set before the reload, so the matches page is fetched under the
            // new setting; tracking is dispatched only after the load ends.
            profileDetailApi.setProfileFlag(getMemberLogin(), enabled)
            loadSearchPage(ProfileTypeConstants.matches, search = null)
            mostPreferredTracking.dispatch()
        }
    }

    private fun loadSearchPage(
        type: ProfileTypeConstants,
        search: AdvanceSearch?,
        extras: Map<String, Any> = emptyMap(),
        isNotMatched: Boolean = false
    ) {
        // Clearing the flag and paginator first lets canLoadPage treat page 1 as not yet loaded.
        clearProfileTypeState(type)
        // Always persisted, so the type's rows are replaced rather than added to.
        loadProfiles(
            type,
            paginator = null,
            persist = true,
            search = search,
            isEventTracking = false,
            extras,
            isNotMatched,
            null
        )
    }

    private fun resetProfileType(profileType: ProfileTypeConstants) {
        // Clearing the status removes any LOADING state that would stop canLoadPage, and the
        // paginator goes back before page 1 is built.
        pageRepo.clearStatus(profileType)
        pageRepo.resetPaginator(profileType)
        // Takes the paginator branch with persist false; rows from this load are added to those
        // already stored for the type.
        loadProfiles(
            profileType,
            paginator = pageRepo.createPagingData(
                profileType,
                1
            ),
            persist = false,
            search = null,
            isEventTracking = true,
            extras = emptyMap(),
            isNotMatched = false,
            null
        )
    }

    private fun loadLocationPage(
        profileType: ProfileTypeConstants,
        search: AdvanceSearch?,
        extras: Map<String, Any> = emptyMap(),
        isNotMatched: Boolean = false,
        nearMeData: LocationNearMeData?
    ) {
        // The same reset as loadSearchPage, with the location data passed on for near-me types.
        clearProfileTypeState(profileType)
        loadProfiles(
            profileType,
            paginator = null,
            persist = true,
            search = search,
            isEventTracking = false,
            extras,
            isNotMatched,
            nearMeData
        )
    }

    /**
     * A type is skipped while its status is LOADING or when the requested page is already marked
     * loaded. The check and its result are serialized on this repository instance, and a passing
     * check marks the type LOADING before the lock is released.
     */
    @Synchronized
    private fun canLoadPage(profileType: ProfileTypeConstants, pageNumber: Int): Boolean {
        val canLoad = pageRepo.getStatus(profileType) != Status.LOADING && !pageRepo.hasPageAtLeast(profileType, pageNumber)
        if (canLoad) {
            updateResourceState(profileType, Resource.loading(null))
        }
        return canLoad
    }

    private fun setMostPreferred(showMostPP: Boolean) {
        // The preference is written before the toggle is posted, so anything that reads prefs
        // after being notified sees the new value.
        prefs.setMostPreferredEnabled(showMostPP)
        mostPreferredToggle.postValue(showMostPP)
    }

    /**
     * This loads photos to display images faster in profile list
     */
    private fun prefetchProfileImages(profiles: List<Profile>, profileType: ProfileTypeConstants) {
        // Recent chats and buddy-list matches prefetch the small picture and every other list the
        // semi-large one; profiles without a display picture are skipped.
        if(profileType == ProfileTypeConstants.recent_chat || profileType == ProfileTypeConstants.buddylist_my_matches) {
            imageFetcher.prefetchImages(profiles.mapNotNull { it.photoDetails.displayPicture?.smallImage })
        } else {
            imageFetcher.prefetchImages(profiles.mapNotNull { it.photoDetails.displayPicture?.semiLargeImage })
        }
    }

    private fun loadFilteredPage(
        profileType: ProfileTypeConstants,
        memberLogin: String, paginator: PagingData? = null,
        persist: Boolean = false,
        search: AdvanceSearch? = null,
        extras: Map<String, Any> = emptyMap(),
        isEventTracking: Boolean = false
    ) {
        // Posts LOADING again even though canLoadPage has done so already, so direct calls also
        // show LOADING.
        updateResourceState(profileType, Resource.loading(null))

        if (isEventTracking) {
            // With persist true this replaces the type's rows with none before the request; with
            // persist false saving an empty list adds nothing.
            saveProfiles(profileType, emptyList(), persist)
        }

        // bulk_interest pages come from the onboarding API with the current trigger type, or
        // weeklyTrigger when there is none; every other type uses the profile list API.
        val apiResponse: Resource<ProfileListPage> = if (profileType == ProfileTypeConstants.bulk_interest) {
            onboardingAPI.fetchProfiles(
                prefs.getMemberLogin(),
                melbeLixTriggerProvider.getTriggerType() ?: OnboardingRepo.TriggerType.weeklyTrigger,
                paginator
            )
        } else {
            profileDetailApi.getProfileList(
                memberLogin,
                profileType,
                paginator,
                search,
                extras
            )
        }
        val profileList = apiResponse.data
        if (profileList != null) {
            applyProfileListPage(profileType, profileList, persist)

            profileList.featured?.let {
                // Featured profiles in the page replace the featured rows, get an unrefined count
                // from a null count, and have their paginator reset.
                saveProfilesPage(ProfileTypeConstants.featured, it, true, false, null)
            }

            // Save gated banner data + total - count
            updateGatedBanner(profileList, profileType)
            profileList.nearMeBucketTransitionIndex?.let { nearMeBucketTransitionIndex.postValue(it) }
            inActiveUserBucketTransitionIndex.postValue(profileList.inActiveUserBucketTransitionIndex ?: -1)
        }
        // The final status is posted whether or not data came back, which ends the LOADING that
        // canLoadPage set.
        updateResourceState(profileType, apiResponse.passWithoutData())
    }

    private fun updateGatedBanner(profileList: ProfileListPage, profileType: ProfileTypeConstants) {
        if (profileType == ProfileTypeConstants.recent_visitors) {
            // Applies only to recent visitors. The banner count is the search count minus the
            // paginator total: 25 visitors and a total of 10 give 15. Missing values count as 0.
            val visitorsCount = profileList.search?.count ?: 0
            val totalCount = profileList.paginator?.totalCount ?: 0

            prefs.rvGatedBannerData(profileList.search?.gatedBannerData?.copy(profilesCount = visitorsCount - totalCount))
        }
    }

    private fun loadMatchesPage(
        type: ProfileTypeConstants,
        memberLogin: String,
        showMostPP: Boolean,
        persist: Boolean,
        isNotMatched: Boolean
    ) {
        updateResourceState(type, Resource.loading(null))
        val apiResponse: Resource<ProfileListPage> =
            profileDetailApi.getPreferenceProfiles(memberLogin, showMostPP, type, isNotMatched)
        val profileList: ProfileListPage? = apiResponse.data
        if (profileList != null) {
            // Only the exact value "Y" turns most preferred on.
            val isMPEnabled = profileList.mostPreferenceSwitch == "Y"
            profileList.showMostPpToggleLayer?.let {
                // The nudge event carries the layer flag and the count from the page whenever the
                // page sets the flag.
                isNudgeEnableLiveEvent.postValue(Pair(it, profileList.mostPpRensatoCount))
            }

            // The coach mark is posted only for true; false and null post nothing.
            if (profileList.isSystemTriggered == true) {
                coachMarkToggle.postValue(profileList.isSystemTriggered)
            }

            // The local preference and toggle change only when the server sends a switch value.
            if (profileList.mostPreferenceSwitch != null) {
                setMostPreferred(isMPEnabled)
            }
            profileList.inActiveUserBucketTransitionIndex?.let { inActiveUserBucketTransitionIndex.postValue(it) }
            val buckets = profileList.profiles ?: emptyList()

            // Matches are saved as unrefined, with the search count as the listing count and the
            // page's paginator.
            saveProfilesPage(type, buckets, persist, false, profileList.paginator, profileList.search?.count)

            profileList.featured?.let {
                saveProfilesPage(
                    ProfileTypeConstants.featured,
                    it,
                    true,
                    false,
                    null
                )
            }
        }
        // As in loadFilteredPage, the final status is posted even without data.
        updateResourceState(type, apiResponse.passWithoutData())
    }

    private fun loadMultiProfiles(
        profileTypes: List<ProfileTypeConstants>,
        persist: Boolean
    ) {
        val memberLogin = getMemberLogin()
        // Types that are already LOADING, or that have page 1 loaded, are dropped; canLoadPage
        // marks each type it lets through as LOADING.
        val filteredPTs = profileTypes.filter { canLoadPage(it, 1) }

        filteredPTs.forEach {
            updateResourceState(it, Resource.loading(null))
            // With persist true the rows of each remaining type are replaced by none before the
            // combined response arrives.
            saveProfiles(it, profiles = emptyList(), persist = true)
        }

        // One request covers every remaining type; each list present in the response is applied to
        // its own type below.
        val profileList: MultiProfileListPage? =
            profileDetailApi.getMultiProfileLists(memberLogin, filteredPTs).data as MultiProfileListPage?

        if (profileList != null) {
            profileList.most_preferred?.let {
                applyProfileListPage(
                    ProfileTypeConstants.most_preferred,
                    profileListPage = it,
                    persist
                )
            }

            profileList.preferred?.let {
                applyProfileListPage(
                    ProfileTypeConstants.preferred,
                    profileListPage = it,
                    persist
                )
            }

            profileList.discoveryRecentlyJoinedViewed?.let {
                applyProfileListPage(
                    ProfileTypeConstants.discovery_recently_joined_viewed,
                    profileListPage = it,
                    persist
                )
            }

            profileList.discoveryRecentlyJoinedUnViewed?.let {
                applyProfileListPage(
                    ProfileTypeConstants.discovery_recently_joined_unviewed,
                    profileListPage = it,
                    persist
                )
            }

            profileList.discoveryPremiumUnViewed?.let {
                applyProfileListPage(
                    ProfileTypeConstants.discovery_premium_unviewed,
                    profileListPage = it,
                    persist
                )
            }

            profileList.discoveryPremiumViewed?.let {
                applyProfileListPage(
                    ProfileTypeConstants.discovery_premium_viewed,
                    profileListPage = it,
                    persist
                )
            }

            profileList.broaderUnViewed?.let {
                applyProfileListPage(
                    ProfileTypeConstants.broader_unviewed,
                    profileListPage = it,
                    persist
                )
            }

            profileList.broaderViewed?.let {
                applyProfileListPage(
                    ProfileTypeConstants.broader_viewed,
                    profileListPage = it,
                    persist
                )
            }

            profileList.reverseViewed?.let {
                applyProfileListPage(
                    ProfileTypeConstants.reverse_viewed,
                    profileListPage = it,
                    persist
                )
            }

            profileList.reverseUnViewed?.let {
                applyProfileListPage(
                    ProfileTypeConstants.reverse_unviewed,
                    profileListPage = it,
                    persist
                )
            }

            profileList.recentVisitorsUnViewed?.let {
                applyProfileListPage(
                    ProfileTypeConstants.recent_visitors,
                    profileListPage = it,
                    persist
                )
                // Recent visitors also refresh the gated banner data, the same as on a single-type
                // load.
                updateGatedBanner(it, ProfileTypeConstants.recent_visitors)
            }

            profileList.ignoredUnViewed?.let {
                applyProfileListPage(
                    ProfileTypeConstants.ignored,
                    profileListPage = it,
                    persist
                )
            }

            profileList.blockedUnViewed?.let {
                applyProfileListPage(
                    ProfileTypeConstants.blocked,
                    profileListPage = it,
                    persist
                )
            }

            profileList.recentlyViewedUnViewed?.let {
                applyProfileListPage(
                    ProfileTypeConstants.recently_viewed,
                    profileListPage = it,
                    persist
                )
            }

        }

        // SUCCESS is posted for every requested type whether or not the response carried its list,
        // which ends their LOADING state.
        filteredPTs.forEach { pageType ->
            updateResourceState(pageType, Resource.success(null))
        }
    }

    private fun applyProfileListPage(
        profileType: ProfileTypeConstants,
        profileListPage: ProfileListPage,
        persist: Boolean
    ) {
        // A page without profiles still goes through saveProfiles, so a persisted load leaves the
        // type with no rows.
        saveProfiles(profileType, profileListPage.profiles ?: emptyList(), persist)
        saveProfilePaginator(
            profileListPage.paginator,
            profileType
        )

        val steadyState = pageRepo.isFlagSet(profileType)
        // The search count wins; without it the paginator total is used, and with neither the
        // count becomes 0 in updateListCount.
        val countFromApi = profileListPage.search?.count ?: profileListPage.paginator?.totalCount
        // A refined listing does not overwrite the count of the unrefined one.
        updateListCount(
            type = profileType,
            count = countFromApi,
            steadyState
        )
    }

    private fun saveProfilesPage(
        profileType: ProfileTypeConstants,
        profiles: List<Profile>,
        refresh: Boolean,
        refined: Boolean,
        paginator: Paginator?,
        searchCount: Int? = null
    ) {
        // Profiles are saved first, then the count (skipped when refined is true), then the
        // paginator.
        saveProfiles(profileType, profiles, refresh)
        updateListCount(profileType, searchCount, refined)
        saveProfilePaginator(paginator, profileType)
    }

    private fun saveProfiles(
        profileType: ProfileTypeConstants,
        profiles: List<Profile>,
        persist: Boolean
    ) {
        // Every profile is re-keyed by its memberlogin before anything is stored.
        val localProfiles = profiles.map { profile ->
            profile.copy(id = profile.account.memberlogin)
        }
        // Phone-book pages also store the phone details of the profiles that have them.
        if (profileType == ProfileTypeConstants.inbox_phone_book) {
            val contacts = mutableListOf<PhoneDetails>()
            localProfiles.forEach { profile ->
                profile.phoneDetails?.let { contacts.add(it) }
            }
            phonebookDao.savePhoneDetails(contacts)
        }
        // The type is passed on so that a persisted recent_chat page replaces the stored chats.
        persistProfiles(localProfiles, persist, profileType)
        cacheProfiles(localProfiles)
        prefetchProfileImages(localProfiles, profileType)
        // Each row records whether the listing was refined at save time, which observePaginatedIds
        // later filters on.
        val profileTypes = localProfiles.map {
            ProfileType(
                profileType.toString(),
                it.id,
                pageRepo.isFlagSet(
                    profileType
                )
            )
        }

        refreshProfileTypes(persist, profileType, profileTypes)
    }

    /**
     * Saves the invitations, chats, meet settings and last messages of the given profiles.
     */
    private fun persistProfiles(
        profiles: List<Profile>,
        persist: Boolean,
        profileType: ProfileTypeConstants? = null
    ) {
        // Each record goes to its own DAO under the profile's id; the profile row itself is saved
        // by the callers.
        saveInvitations(profiles)
        saveChats(profiles, persist, profileType)
        saveBelleDex(profiles)
        saveLastMessages(profiles)
    }

    /**
     *
     * Inserts the last message of each profile, named with the chat display name when present.
     *
     * @param profiles
     */
    private fun saveLastMessages(profiles: List<Profile>) {
        chatMessageRepository.get().insert(
            profiles.mapNotNull {
                // Profiles without a last message are skipped; the sender name is the chat display
                // name, or the basic display name when that is missing.
                it.lastMessage?.toChatMessage()?.copy(
                    senderName = it.chat?.displayNameChat ?: it.basic.displayName
                )
            }
        )
    }

    /**
     *
     * Inserts the invitation data of the profiles that have both invitation data and details.
     *
     * @param profiles
     */
    private fun saveInvitations(profiles: List<Profile>) {
        profileInvitationDataDao.insert(
            profiles.filter {
                // The filter makes sure both values are present for the non-null assertions below.
                it.invitationData != null && it.invitationDetails != null
            }.map {
                InboxData(
                    profileId = it.id,
                    invitationData = it.invitationData!!,
                    invitationDetails = it.invitationDetails!!
                )
            }
        )
    }

    private fun saveBelleDex(profiles: List<Profile>) {
        meetsDao.insertZalvaraMeetStatus(
            profiles.filter {
                // Only profiles that carry both meet values are written.
                it.zalvaraBelleDex != null && it.audioBelleDex != null
            }.map {
                BelleDex(
                    profileId = it.id,
                    zalvaraBelleDex = it.zalvaraBelleDex!!,
                    audioBelleDex = it.audioBelleDex!!
                )
            }
        )
    }

    /**
     * Inserts the chat data of the profiles provided. A persisted recent chat page
     * replaces the stored chats instead.
     *
     * @param profiles
     */
    private fun saveChats(profiles: List<Profile>, persist: Boolean, profileType: ProfileTypeConstants?) {
        val chatsList = profiles.filter {
            it.chat != null
        }.map {
            ChatDataDaoModel(it.id, it.chat!!)
        }

        // A persisted recent_chat page replaces the stored chats with this page's, and then the
        // messages of those chats are fetched.
        if (persist && ProfileTypeConstants.recent_chat == profileType){
            chatDataDao.refresh(chatsList)
            syncChatMessages(chatsList.map { it.profileId })
        } else {
            chatDataDao.insert(chatsList)
        }
    }

    /** Fetches (and so stores) the chat messages of each profile; runs on the calling worker thread. */
    private fun syncChatMessages(profileIds: List<String>) {
        // Blocks the calling worker thread until every fetch finishes; the fetches run one after
        // another.
        runBlocking(ioDispatcher) {
            profileIds.forEach { chatMessageRepository.get().fetch(it) }
        }
    }

    /** The status of a finished request without its data, for the listing's paging state. */
    private fun Resource<*>.passWithoutData(): Resource<Void> = Resource(status, null, message, errorModel)

    private fun cacheProfiles(profiles: List<Profile>) {
        // Writes every given profile; an empty list writes nothing.
        profileDao.saveProfiles(profiles)
    }

    private fun refreshProfileTypes(
        persist: Boolean,
        profileType: ProfileTypeConstants,
        tuples: List<ProfileType>
    ) {
        // persist replaces every stored row of the type with these; otherwise the rows are added,
        // as for later pages.
        if (persist) {
            profileTypeDao.replaceProfileTypesFor(profileType.toString(), tuples)
        } else {
            if (pageRepo.isFlagSet(profileType)) {
                profileTypeDao.saveProfileTypes(tuples)
            } else {
                profileTypeDao.saveProfileTypes(tuples)
            }
        }
    }

    private fun updateListCount(
        type: ProfileTypeConstants,
        count: Int?,
        steadyState: Boolean
    ) {
        // In bucket B the received inbox count is never updated from here.
        if (inboxEndStatePhase2 == ExperimentBucket.B && type == ProfileTypeConstants.received_inbox) return

        // Refined listings keep the unrefined count; a null count is stored as 0, and the tracking
        // is dispatched after each update.
        if(!steadyState){
            profileListCountRepo.setCount(type, ListingCount(count ?: 0))
            mostPreferredTracking.dispatch()
        }
    }

    private fun loadNearMeData(
        profileType: ProfileTypeConstants,
        memberLogin: String,
        paginator: PagingData? = null,
        nearMeData: LocationNearMeData? = null
    ) {
        updateResourceState(profileType, Resource.loading(null))
        // A first page replaces the type's rows with none before the request.
        if(paginator == null){
            saveProfiles(profileType, profiles = emptyList(), persist = true)
        }

        val apiResponse: Resource<ProfileListPage> =
            profileDetailApi.getNearMeProfiles(memberLogin, null, nearMeData)
        val profileList = apiResponse.data
        if (profileList != null) {
            // Always persisted, so near-me rows are replaced by the returned page.
            applyProfileListPage(
                profileType,
                profileListPage = profileList,
                persist = true
            )

            postLoadedLocality(profileList.nearMeLocation)

            profileList.nearMeBucketTransitionIndex?.let { nearMeBucketTransitionIndex.postValue(it) }

            profileList.inActiveUserBucketTransitionIndex?.let { inActiveUserBucketTransitionIndex.postValue(it) }

        }
        updateResourceState(profileType, apiResponse.passWithoutData())
    }

    private fun postLoadedLocality(nearMeLocation: NearMeLocation?) {
        // Posts only when the page has both a location and a locality. The locality counts as
        // manual when its type equals "manual", ignoring case.
        nearMeLocation?.let { locationData ->
            locationData.locality?.let { locality ->
                loadedLocality.postValue(
                    NearMeUIData(
                        locality,
                        "manual".equals(locationData.type, ignoreCase = true)
                    )
                )
            }
        }
    }

}
