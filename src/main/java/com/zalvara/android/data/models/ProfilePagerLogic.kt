/*
 * Adapts ProfileRepository to the profile list view model, keyed by one profile type stored
 * through init. Most methods pass that profileType to a single repository call, so init must run
 * first or reading the lateinit property throws. isProfileTypeInitialized lets callers check this.
 * The carousel, bucket index, locality, toggle, premium-mode and nudge methods forward without the
 * type. deleteOldProfile combines a pagination reset with trimming that depends on the type.
 */
package com.zalvara.android.data.models

import androidx.lifecycle.LiveData
import app.profile.actions.ProfileRepository
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.repo.profile.data.PaginatedList
import nearme.priming.NearMeUIData
import profile.detail.state.ProfileListViewModel

class ProfilePagerLogic(val repo: ProfileRepository) : ProfileListViewModel {

    val TAG: String = ProfilePagerLogic::class.java.simpleName
    /**
     * Stays unset until init; any read before then throws UninitializedPropertyAccessException.
     */
    lateinit var profileType: ProfileTypeConstants
    override fun init(profileType: ProfileTypeConstants) {
        this.profileType = profileType
    }

    override fun isProfileTypeInitialized(): Boolean {
        return this::profileType.isInitialized
    }

    override fun getProfileIdsForSpecifiedType(): LiveData<Resource<PaginatedList<String>>> =
        repo.observePaginatedIds(profileType)

    override fun getPremiumCarouselData(): LiveData<List<String>> {
        return repo.observeRecentSearches()
    }

    fun setMostPreferred(mostPreferred: Boolean) {
        repo.setPremiumMode(mostPreferred)
    }

    fun clearPaginationData() {
        repo.selectProfileType(profileType)
    }

    private fun keepOnlyLastProfiles(limit: Int) {
        repo.updateCount(profileType, limit)
    }

    /**
     * Pagination is cleared first, then trimmed by type. Matches, recently joined and recent
     * visitors get a limit of 0, shortlisted is left as it is, and any other type gets 5. For
     * example, search_by_criteria ends with updateCount(search_by_criteria, 5).
     */
    override fun deleteOldProfile() {
        clearPaginationData()
        when (profileType) {
            ProfileTypeConstants.matches, ProfileTypeConstants.recently_joined, ProfileTypeConstants.recent_visitors -> keepOnlyLastProfiles(0)
            ProfileTypeConstants.shortlisted -> {

            }
            else -> keepOnlyLastProfiles(5)
        }
    }

    override fun onListGone() {
        // Only the search_by_criteria list is reset when the list goes away; other types keep
        // their loaded profiles.
        if (profileType == ProfileTypeConstants.search_by_criteria) {
            repo.resetProfiles(profileType)
        }
    }

    override fun loadMoreProfilesOfType() {
        // An empty map is passed, so no extra filters go with the request.
        repo.updateFilters(profileType, emptyMap())
    }

    fun loadMoreProfilesOfTypeAsPerLocation(currentLocation: String, lat: String, lng : String) {
        // The location strings are forwarded unchanged, with an empty map and no extra filters.
        repo.trackEvent(profileType,currentLocation,lat,lng,
                emptyMap()
        )
    }

    override fun refresh() {
        // Passes null and an empty map, so the refresh carries no extra value or filters.
        repo.refresh(profileType, null, emptyMap())
    }

    override fun refresh(
        currentLocation: String,
        lat: String,
        lng: String,
        selectedPlaceText: String
    ) {
        // The location overload uses runAdvancedSearch instead of refresh, again with null and an
        // empty filter map.
        repo.runAdvancedSearch(profileType, null, currentLocation, lat, lng, selectedPlaceText, emptyMap())
    }

    override fun isRefine(): Boolean {
        return repo.hasProfiles(profileType)
    }

    override fun refine() {
        repo.resetProfileIds(profileType)
    }

    override fun removeRefine() {
        repo.clearFilters(profileType)
    }

    /**
     * Behaves exactly like loadMoreProfilesOfType, which sends an empty filter update for the
     * current type.
     */
    override fun updateWithLatestData() {
        loadMoreProfilesOfType()
    }

    override fun updateWithLocationLatestData(currentLocation: String,lat: String,lng:String) {
        // Same forwarding as loadMoreProfilesOfTypeAsPerLocation, which passes the location to
        // trackEvent.
        loadMoreProfilesOfTypeAsPerLocation(currentLocation, lat,lng)

    }

    override fun getNearMeBucketTransitionIndex(): LiveData<Int> {
        return repo.getNearMeBucketTransitionIndex()
    }

    override fun getInActiveUserBucketTransitionIndex(): LiveData<Int> {
        return repo.getInActiveUserBucketTransitionIndex()
    }

    override fun getLoadedLocality(): LiveData<NearMeUIData> {
        return repo.getLoadedLocality()
    }

    override fun getMostPreferredToggleState(): LiveData<Boolean> {
        return repo.getMostPreferredToggleState()
    }

    override fun triggerNudgeDismiss() {
        repo.dismissNudge()
    }
}
