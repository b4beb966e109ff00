package app.inject.providers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import auth.LogoutCallback
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.Paginator
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.repo.profile.data.PagingData
import com.evvitix.helpers.arch.Status
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Each profile type keeps state in a primary or a secondary set of maps, chosen by its flag.
 */
@Singleton
class ProfilePagingState @Inject constructor() : LogoutCallback {
    /**
     * Primary paginators for each profile type
     */
    private val primaryPaginators: MutableMap<ProfileTypeConstants, Paginator> by lazy { mutableMapOf() }

    /**
     * Primary total counts for each profile type
     */
    private val primaryTotals: MutableMap<ProfileTypeConstants, Int> by lazy { mutableMapOf() }

    /**
     * Secondary paginators for each profile type
     */
    private val secondaryPaginators: MutableMap<ProfileTypeConstants, Paginator> by lazy { mutableMapOf() }

    /**
     * Secondary total counts for each profile type
     */
    private val secondaryTotals: MutableMap<ProfileTypeConstants, Int> by lazy { mutableMapOf() }

    /**
     * Flags selecting the secondary maps for a profile type
     */
    private val secondaryFlags: MutableMap<ProfileTypeConstants, Boolean> by lazy { mutableMapOf() }

    /**
     * Live data for tracking pagination status for each profile type
     */
    private val statusLiveData: MutableMap<ProfileTypeConstants, MutableLiveData<Resource<Void>>> by lazy { mutableMapOf() }

    /** The status last posted for each type, known at once, before the main thread delivers it. */
    private val postedStatus = java.util.concurrent.ConcurrentHashMap<ProfileTypeConstants, Status>()

    /**
     * Updates the paginator with new page data
     */
    fun setPaginator(profileType: ProfileTypeConstants, pageData: Paginator) {
        // The flag is read at the time of writing. Data saved before a flag change is not visible
        // after it.
        selectPaginators(profileType)[profileType] = pageData
        selectTotals(profileType)[profileType] = pageData.totalCount
    }

    /**
     * Gets the next page data for a given profile type
     */
    fun getNextPagingData(profileType: ProfileTypeConstants): PagingData? {
        // Asks for the page after the stored one. For example, stored page 2 gives a request for
        // page 3. Returns null if no paginator is stored.
        return selectPaginators(profileType)[profileType]?.let { paginator ->
            PagingData(
                paginator.key,
                paginator.page + 1
            )
        }
    }

    /**
     * Creates paging data for the given page number of a profile type
     */
    fun createPagingData(profileType: ProfileTypeConstants, pageNumber: Int): PagingData? {
        return selectPaginators(profileType)[profileType]?.let { paginator ->
            PagingData(
                paginator.key,
                pageNumber
            )
        }
    }

    /**
     * Gets the total count for a profile type
     */
    fun getTotalCount(profileType: ProfileTypeConstants, listSize: Int): Int {
        // Falls back to the caller's list size when no total is stored for the active map.
        return selectTotals(profileType)[profileType] ?: listSize
    }

    /**
     * Gets the current page number for a profile type
     */
    fun getCurrentPage(profileType: ProfileTypeConstants): Int {
        return selectPaginators(profileType)[profileType]?.page ?: 0
    }

    /**
     * Sets the pagination flag for a profile type
     */
    fun setFlag(profileType: ProfileTypeConstants, value: Boolean = true) {
        secondaryFlags[profileType] = value

        // Clearing the flag reposts the current status so observers get a fresh emission.
        if (!value) {
            val currentStatus = getStatus(profileType)
            postStatus(profileType, Resource(currentStatus, null, null))
        }
    }

    /**
     * Gets the status of a profile type
     */
    fun getStatus(profileType: ProfileTypeConstants): Status {
        // Treated as success when nothing has been posted yet (or null was).
        return postedStatus[profileType] ?: Status.SUCCESS
    }

    /**
     * Resets the paginator for a profile type
     */
    fun resetPaginator(profileType: ProfileTypeConstants) {
        val paginator = selectPaginators(profileType)[profileType]
        paginator?.let {
            // A page limit of 0 makes hasNextPage false for any page that is zero or higher, while
            // the key and page are kept.
            selectPaginators(profileType)[profileType] = it.copy(pageLimit = 0)
        }
    }

    /**
     * Sets the status only if it hasn't been set before
     */
    fun setStatusIfAbsent(profileType: ProfileTypeConstants, status: Resource<Void>) {
        // Only checks for a null value. After clearStatus posts null, this will post again.
        if (getCurrentStatus(profileType) == null) {
            postStatus(profileType, status)
        }
    }

    /**
     * Marks a profile type as success and clears its pagination state
     */
    fun markSuccess(profileType: ProfileTypeConstants) {
        clearPaginationState(profileType)
        // Posts nothing if no LiveData has been created for this type.
        statusLiveData[profileType]?.let { postedStatus[profileType] = Status.SUCCESS }
        statusLiveData[profileType]?.postValue(Resource.success(null))
    }

    /**
     * Posts a status message for a profile type
     */
    fun postStatus(profileType: ProfileTypeConstants, response: Resource<Void>) {
        val statusLiveData = statusLiveData[profileType]

        // Creates and stores the LiveData, then retries. The retry finds the stored entry, so it
        // recurses only once.
        if (statusLiveData == null) {
            getLiveData(profileType)
            postStatus(profileType, response)
            return
        }

        postedStatus[profileType] = response.status
        statusLiveData.postValue(response)
    }

    /**
     * Gets the current status of a profile type
     */
    fun getCurrentStatus(profileType: ProfileTypeConstants): Status? {
        return statusLiveData[profileType]?.value?.status
    }

    /**
     * Gets the current resource of a profile type
     */
    fun getResource(profileType: ProfileTypeConstants): Resource<Void>? {
        return statusLiveData[profileType]?.value
    }

    /**
     * Gets or creates a LiveData for a profile type
     */
    fun getLiveData(profileType: ProfileTypeConstants): LiveData<Resource<Void>> {
        statusLiveData[profileType]?.let { return it }

        val liveData = MutableLiveData<Resource<Void>>().also {
            statusLiveData[profileType] = it
        }
        return liveData
    }

    /**
     * Clears the status for a profile type
     */
    fun clearStatus(profileType: ProfileTypeConstants) {
        clearPaginationState(profileType)
        // Only paginators are removed. Totals and flags stay, so getTotalCount still returns the
        // old total.
        postedStatus.remove(profileType)
        statusLiveData[profileType]?.postValue(null)
    }

    /**
     * Clears the pagination state for a profile type
     */
    fun clearPaginationState(profileType: ProfileTypeConstants) {
        primaryPaginators.remove(profileType)
        secondaryPaginators.remove(profileType)
    }

    /**
     * Checks if there is a next page available for the given profile type
     */
    fun hasNextPage(profileType: ProfileTypeConstants): Boolean {
        return selectPaginators(profileType)[profileType]?.let { paginator ->
            paginator.page < paginator.pageLimit
        } ?: false
    }

    /**
     * Checks if the current page of the given profile type is at least the given page number
     */
    fun hasPageAtLeast(profileType: ProfileTypeConstants, pageNumber: Int): Boolean {
        return selectPaginators(profileType)[profileType]?.let { paginator ->
            paginator.page >= pageNumber
        } ?: false
    }

    fun isFlagSet(profileType: ProfileTypeConstants): Boolean {
        return secondaryFlags[profileType] ?: false
    }

    private fun selectPaginators(profileType: ProfileTypeConstants): MutableMap<ProfileTypeConstants, Paginator> {
        // If no flag is stored, the primary maps are used.
        return if (isFlagSet(profileType)) secondaryPaginators else primaryPaginators
    }

    private fun selectTotals(profileType: ProfileTypeConstants): MutableMap<ProfileTypeConstants, Int> {
        return if (isFlagSet(profileType)) secondaryTotals else primaryTotals
    }

    /**
     * Clears all data when user logs out
     */
    override fun logout() {
        primaryPaginators.clear()
        secondaryPaginators.clear()
        // Observers still hold the old LiveData instances. Later getLiveData calls create new
        // ones.
        statusLiveData.clear()
        postedStatus.clear()
        primaryTotals.clear()
        secondaryTotals.clear()
        secondaryFlags.clear()
    }
}
