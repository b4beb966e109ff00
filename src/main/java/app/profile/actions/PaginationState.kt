/*
 * Tracks paging progress for a list fed by Resource updates of a PaginatedList. onResourceUpdated
 * copies the loaded and available totals and clears the loading flag, while the view reports how
 * many items are visible. shouldLoadMore combines these with a prefetch threshold. Calling
 * markLoading after starting a request keeps a second request from being triggered before the
 * response.
 */
package app.profile.actions

import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.repo.profile.data.PaginatedList
import com.evvitix.helpers.arch.Status
import javax.inject.Inject

class PaginationState @Inject constructor() {
    private val tag = PaginationState::class.java.simpleName
    private var hasResponded = false
    private var totalLoaded = 0
    private var totalAvailable = 0
    /**
     * Starts as loading, so neither hasMoreItems nor shouldLoadMore is true until the first
     * non-loading update arrives.
     */
    private var isLoading = true
    private var visibleItemCount = 0

    private var prefetchThreshold = 3


    fun setPrefetchThreshold(threshold: Int) {
        prefetchThreshold = threshold
    }

    fun hasMoreItems(): Boolean {
        return totalLoaded < totalAvailable && !isLoading
    }

    fun getTotalAvailable() : Int{
        return totalAvailable
    }

    fun isCompletelyLoaded():Boolean {
        // Debug message, built but not logged
        "isCompletelyLoaded Load More: $isLoading $hasResponded && $totalLoaded && $totalAvailable"
        return !isLoading && hasResponded && totalLoaded >= totalAvailable
    }

    fun markLoading(){
        isLoading = true
    }


    fun shouldLoadMore() : Boolean {
        // Example: 20 loaded, 18 visible and threshold 3 gives 2 < 3, so more is loaded if 20 is
        // below the available total.
        val isWithinThreshold = totalLoaded - visibleItemCount < prefetchThreshold
        val showLoadMoreResult = totalLoaded < totalAvailable &&
                isWithinThreshold &&
                !isLoading
        // Debug message, built but not logged
        "should Load More: $totalAvailable $totalLoaded && $isWithinThreshold && $isLoading"
        return  showLoadMoreResult
    }


    fun setVisibleItemCount(visibleItemCount: Int) {
        this.visibleItemCount = visibleItemCount
    }

    /**
     * A null resource counts as a finished response; when data is null, the earlier totals stay.
     */
    fun <T> onResourceUpdated(resource: Resource<PaginatedList<T>>?) {
        val status = resource?.status
        if (status == Status.LOADING) {
            isLoading = true
        } else {
            hasResponded = true
            isLoading = false
            val paginatedList = resource?.data
            paginatedList?.let {
                totalAvailable = paginatedList.totalItemsAvailable
                totalLoaded = paginatedList.totalItemsLoaded
            }
        }
    }
}
