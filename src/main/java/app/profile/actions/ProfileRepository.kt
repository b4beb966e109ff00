/*
 * Contract for a profile store organised by ProfileTypeConstants lists. Callers configure which
 * types, filters and modes apply, observe paginated ids or profiles as LiveData wrapped in
 * Resource, and push updates such as viewed marks, chat status, decorator fields and tags. Single
 * profiles come in three styles: LiveData observation, suspend fetches that must run in a
 * coroutine, and plain synchronous getters.
 */
package app.profile.actions

import androidx.lifecycle.LiveData
import app.icons.ProfileIcon
import app.icons.ProfileImage
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.advanced_search.dataLayer.entities.search.AdvanceSearch
import com.zalvara.android.feature.profile.detail.data.ChatStatus
import com.zalvara.android.feature.profile.detail.data.ContactDetails
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.repo.chat.RealTimeChatIsMemberFilteredOut
import com.zalvara.android.repo.profile.data.PaginatedList
import com.zalvara.android.repo.profile.decorators.DECORATOR
import moreMatches.MiniProfileCardData
import nearme.priming.NearMeUIData

interface ProfileRepository {
    fun setProfileTypes(profileType: List<ProfileTypeConstants>)
    fun setFilteredIds(ids: List<String>)
    fun setSyncEnabled(isEnabled: Boolean)
    fun resetProfiles(profile: ProfileTypeConstants)
    /**
     * Ids and profiles arrive as PaginatedList pages wrapped in Resource, which carries the load
     * status alongside the page.
     */
    fun observePaginatedIds(
        profileType: ProfileTypeConstants
    ): LiveData<Resource<PaginatedList<String>>>

    /**
     * Suspend variant that returns the id list once instead of observing changes.
     */
    suspend fun fetchProfileIds(type: ProfileTypeConstants): List<String>
    fun observeProfileIds(profileType: ProfileTypeConstants): LiveData<List<String>>
    fun observePaginatedProfiles(
        profileType: ProfileTypeConstants,
    ): LiveData<Resource<PaginatedList<Profile>>>

    fun observeProfileResource(profileId: String): LiveData<Resource<Profile>>
    fun markAsViewed(profileId: String)
    fun updateCount(profileType: ProfileTypeConstants, count: Int)
    fun clear()
    fun updateFilters(profileType: ProfileTypeConstants, filters: Map<String, Any?>)
    fun updateProfileWithDecorator(
        profileId: String,
        decorator: DECORATOR,
        key: String,
        value: String
    )
    fun reloadProfile(profileId: String, decorator: DECORATOR)
    fun updateChatStatus(profileId: String, chatStatus: ChatStatus, key: String)
    fun observeChatStatus(profileId: String): LiveData<MiniProfileCardData>
    fun observeRecentSearches(): LiveData<List<String>>
    fun selectProfileType(profileType: ProfileTypeConstants)
    fun updateProfileFlags(
        profileType: ProfileTypeConstants,
        profileIds: List<String>,
        isExclude: Boolean
    )
    /**
     * The defaults of a null search and empty filters are declared here; Kotlin overrides inherit
     * them and cannot declare their own.
     */
    fun refresh(
        profileType: ProfileTypeConstants,
        advanceSearch: AdvanceSearch? = null,
        filters: Map<String, Any?> = emptyMap()
    )

    fun setPremiumMode(isEnabled: Boolean)


    /**
     * Both suspend functions return a non-null Profile, so they cannot return null and must signal
     * failure some other way, such as an exception.
     */
    suspend fun fetchProfile(profileId: String): Profile
    suspend fun loadProfile(profileId: String): Profile
    fun observeProfile(profileId: String): LiveData<Profile>

    /**
     * Callback form of a single-profile fetch for callers outside coroutines; onSmart receives the
     * Profile, and onError receives no details about the failure.
     */
    fun fetchProfileWithCallbacks(
        profileId: String,
        onSmart: (Profile) -> Unit,
        onError: () -> Unit
    )

    fun observeStringPages(profileType: ProfileTypeConstants): LiveData<Resource<PaginatedList<String>>>
    fun trackEvent(
        profileType: ProfileTypeConstants,
        page: String,
        subPage: String,
        scrollType: String,
        details: Map<String, Any>
    )

    /**
     * The four string parameters and customTag are passed in the same call as the AdvanceSearch,
     * which may be null.
     */
    fun runAdvancedSearch(
        profileType: ProfileTypeConstants,
        advanceSearch: AdvanceSearch?,
        source: String,
        category: String,
        action: String,
        label: String,
        customTag: Map<String, Any?>
    )

    /**
     * getProfile returns a bare Profile, while getProfileSync wraps it in a Resource that can also
     * carry a status.
     */
    fun getProfile(profileId: String): Profile
    fun observeProfilesByIds(profileIds : List<String>): LiveData<List<ProfileIcon>>
    suspend fun fetchProfilesByIds(profileIds: List<String>): List<ProfileIcon>
    fun isMemberFilteredOut(profileId: String): RealTimeChatIsMemberFilteredOut
    fun resetProfileIds(profileType: ProfileTypeConstants)
    fun clearProfileType(profileType: ProfileTypeConstants)
    fun clearAllFilters()
    fun clearFilters(profileType: ProfileTypeConstants)
    fun hasProfiles(profileType: ProfileTypeConstants): Boolean
    fun observeProfileState(profileId: String): LiveData<Profile>
    /**
     * Returns a mutable list, so callers may add to or reorder the matches they receive.
     */
    suspend fun fetchMatches(profileType:ProfileTypeConstants, count: Int): MutableList<ProfileImage>
    fun getProfileSync(profileId: String): Resource<Profile>
    fun getNearMeBucketTransitionIndex(): LiveData<Int>
    fun getInActiveUserBucketTransitionIndex(): LiveData<Int>
    fun getLoadedLocality(): LiveData<NearMeUIData>
    fun getMostPreferredToggleState():LiveData<Boolean>
    fun dismissNudge()

    fun updateProfileTags(profileId: String, tags: List<ProfileTypeConstants>)

    fun getProfileDetails(profileId: String): LiveData<Resource<Profile>>
    fun getContactDetails(profileId: String): LiveData<Resource<ContactDetails>>
}
