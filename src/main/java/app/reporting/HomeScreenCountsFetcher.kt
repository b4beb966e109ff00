/*
 * Fetches home-screen counts from the repository, spreads the invitation numbers out to several
 * stores, and maps the result to a ResponseType. On success, three steps run in order: matches-tab
 * counts go to the processor with a first-load flag, invitation counts go to both the per-listing
 * view model and the count repository, and a rating event fires when there is a new accepted
 * connection. A failure with code 401 maps to Unauthorized. Any other failure, an unmatched result
 * or a thrown exception maps to Error.
 */
package app.reporting

import app.count.CountRepository
import app.count.ListingCount
import app.count.ProfileCountViewModel
import app.homecount.BatchCountResponse
import profile.counts.ProfileCountProcessor
import profile.counts.ProfileCountRequest
import app.rating.AppRatingLauncher
import com.zalvara.android.feature.app_rating.AppRatingEvent
import com.zalvara.android.feature.home_screen.data.count.repository.model.CountType
import com.zalvara.android.feature.home_screen.data.count.repository.network.model.Invitations
import com.zalvara.android.feature.home_screen.usecase.fetch_home_screen_counts_v2.ResponseType
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import kotlinx.coroutines.flow.MutableStateFlow
import apiresult.ApiFailure
import apiresult.ApiSuccess

class HomeScreenCountsFetcher(
    private val countRepository: CountRepository,
    private val profileListCountRepo: ProfileCountViewModel,
    private val appRatingLauncher: AppRatingLauncher,
    private val saveMatchesTabCountData: ProfileCountProcessor,
) : HomeScreenCountsUseCase {

    // True until the first response has been saved
    private val firstLoadFlag = MutableStateFlow(true)

    private fun promptRatingOnAccept(response: BatchCountResponse) {
        // A null invitations or data counts as 0, so connectAcceptedNew of 2 triggers the event
        // while 0 or null does not.
        if ((response.invitations?.data?.connectAcceptedNew ?: 0) >= 1) {
            appRatingLauncher.dispatchEvent(AppRatingEvent.AcceptReceived)
        }
    }

    private fun processResponse(response: BatchCountResponse) {
        // This runs first so the first-load flag is cleared only after the first successful
        // response has been handed on.
        saveMatchesTabCounts(response)
        updateCounts(response.invitations)
        promptRatingOnAccept(response)
    }

    private fun updateCounts(invitations: Invitations?) {
        // If the invitations or their data are null, neither the view model nor the repository is
        // updated.
        invitations?.data?.let {
            updateInboxCounts(it)
            val countList = listOf(
                CountType.ConnectPendingNew to it.connectPendingNew,
                CountType.ConnectPendingTotal to it.connectPendingTotal,
                CountType.ConnectAcceptedNew to it.connectAcceptedNew,
                CountType.ConnectAcceptedTotal to it.connectAcceptedTotal,
                CountType.ConnectFilteredTotal to it.connectFilteredTotal
            )
            countRepository.setCounts(countList, true)
        }
    }

    private fun saveMatchesTabCounts(response: BatchCountResponse) {
        // The flag is read before it is cleared, so only the first successful response is sent
        // with true and every later one with false.
        saveMatchesTabCountData.process(ProfileCountRequest(response, firstLoadFlag.value))
        firstLoadFlag.value = false
    }

    /**
     * Each inbox listing gets its total and new counts as a ListingCount, keyed by profile type.
     */
    private fun updateInboxCounts(invitations: Invitations.Data) {
        profileListCountRepo.setCount(
            ProfileTypeConstants.received_inbox,
            ListingCount(
                invitations.connectPendingTotal, invitations.connectPendingNew
            )
        )
        profileListCountRepo.setCount(
            ProfileTypeConstants.accepted_inbox,
            ListingCount(
                invitations.connectAcceptedTotal, invitations.connectAcceptedNew
            )
        )
        profileListCountRepo.setCount(
            ProfileTypeConstants.request_inbox,
            ListingCount(
                invitations.photoPendingTotal, invitations.photoPendingNew
            )
        )

        profileListCountRepo.setCount(
            ProfileTypeConstants.received_filtered_out,
            ListingCount(invitations.connectFilteredTotal, invitations.connectFilteredTotal)
        )

    }

    /**
     * The branches return directly, and the catch turns any exception thrown while fetching or
     * processing into Error after printing its stack trace.
     */
    override suspend fun fetchCounts(requestDTO: HomeScreenCountsRequest): FetchCountsResult {
        return try {
            when (val response = countRepository.fetchCount()) {
                is ApiSuccess -> {
                    processResponse(response.data)
                    return FetchCountsResult(ResponseType.Success)
                }

                is ApiFailure -> {
                    // A failure with code 401 gives Unauthorized, while code 500, for example,
                    // gives Error.
                    if (response.code == 401) return FetchCountsResult(ResponseType.Unauthorized)
                    return FetchCountsResult(ResponseType.Error)
                }

                else -> FetchCountsResult(ResponseType.Error)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            FetchCountsResult(ResponseType.Error)
        }
    }
}
