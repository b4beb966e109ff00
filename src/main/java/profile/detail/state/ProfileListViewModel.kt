package profile.detail.state

import androidx.lifecycle.LiveData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.repo.profile.data.PaginatedList
import nearme.priming.NearMeUIData

/**
 * Interface for the ViewModel responsible for managing the data of profile list views.
 */
interface ProfileListViewModel {
    /**
     * Retrieves LiveData that emits the paginated list of profile IDs for the current profile type,
     * along with their loading/success/error state.
     * @return LiveData emitting Resource containing a [PaginatedList] of profile IDs.
     */
    fun getProfileIdsForSpecifiedType(): LiveData<Resource<PaginatedList<String>>>

    /**
     * Initializes the ViewModel with a specific [ProfileTypeConstants].
     *
     * @param profileTypeConstants The profile type this ViewModel will manage.
     */
    fun init(profileTypeConstants: ProfileTypeConstants)

    /**
     * Checks if a profile type has been set through [init].
     * @return True if the ViewModel is ready to be used, false otherwise.
     */
    fun isProfileTypeInitialized(): Boolean

    /**
     * Updates the list with the latest data.
     */
    fun updateWithLatestData()

    /**
     * Triggers a full data refresh for the current profile type.
     */
    fun refresh()

    /**
     * Triggers a data load for the next page of profiles.
     */
    fun loadMoreProfilesOfType()

    /**
     * Called by the UI when the list view is no longer shown.
     */
    fun onListGone()

    /**
     * Deletes old cached profiles.
     */
    fun deleteOldProfile()

    /**
     * Updates the list for a new location.
     *
     * @param state The new state.
     * @param city The new city.
     * @param locality The new locality.
     */
    fun updateWithLocationLatestData(
        state: String,
        city: String,
        locality: String,
    )

    /**
     * Refines the current profile list.
     */
    fun refine()

    /**
     * The emitted value may be null, which observers must tell apart from an empty list.
     */
    fun getPremiumCarouselData(): LiveData<List<String>>

    /**
     * Emits the index of the near-me bucket transition in the list.
     */
    fun getNearMeBucketTransitionIndex(): LiveData<Int>

    /**
     * Emits the index of the inactive-user bucket transition in the list.
     */
    fun getInActiveUserBucketTransitionIndex(): LiveData<Int>

    /**
     * Returns nothing; any effect of the dismissal reaches the UI only through the LiveData
     * sources.
     */
    fun triggerNudgeDismiss()

    /**
     * Removes the current refinement from the list.
     */
    fun removeRefine()

    /**
     * Emits the on or off state of the most-preferred toggle.
     */
    fun getMostPreferredToggleState(): LiveData<Boolean>

    /**
     * Checks if the current list is refined.
     * @return True if a refinement is active, false otherwise.
     */
    fun isRefine(): Boolean

    /**
     * Retrieves LiveData that emits the [NearMeUIData] for the currently loaded locality.
     * @return LiveData emitting [NearMeUIData].
     */
    fun getLoadedLocality(): LiveData<NearMeUIData>

    /**
     * Refreshes the list with the given parameters.
     */
    fun refresh(
        listType: String,
        userId: String,
        firstname: String,
        type: String,
    )
}
