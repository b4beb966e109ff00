package profile.counts

import app.count.CountRepository
import app.count.ListingCount
import app.count.ProfileCountViewModel
import app.homecount.BatchCountResponse
import com.zalvara.android.feature.home_screen.data.count.repository.model.CountType
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import javax.inject.Provider

/**
 * Because drAgreegatorExperiment is a Provider, the bucket is read on each process call rather
 * than fixed at construction.
 */
class ProfileCountProcessorImpl(
    private val profileListCountRepo: ProfileCountViewModel,
    private val countRepository: CountRepository,
    private val drAgreegatorExperiment: Provider<ExperimentBucket>,
) : ProfileCountProcessor {

    private companion object

    /***
     * Updates the count of broader unviewed profiles. If the broader unviewed count is at least 1, returns true to
     * signal that the broader viewed count needn't be updated.
     */
    private fun updateUnviewedCount(response: BatchCountResponse): Boolean {
        // A missing field counts as 0, which falls through to storing the viewed count instead.
        val unviewedCount: Int = response.broaderUnviewed ?: 0
        return if (unviewedCount >= 1) {
            profileListCountRepo.setCount(
                ProfileTypeConstants.broader_unviewed,
                ListingCount(unviewedCount)
            )
            true
        } else {
            false
        }
    }

    private fun updateViewedCount(response: BatchCountResponse) {
        // Written even when the field is missing, which replaces any earlier value with 0.
        val viewedCount: Int = response.broaderViewed ?: 0
        profileListCountRepo.setCount(
            ProfileTypeConstants.broader_viewed,
            ListingCount(viewedCount)
        )
    }

    private fun updateNearMeCount(response: BatchCountResponse) {
        val nearMeCount = response.nearMe ?: 0
        profileListCountRepo.setCount(ProfileTypeConstants.near_me, ListingCount(nearMeCount))
    }

    private fun updateRecentlyJoinedCount(response: BatchCountResponse) {
        val recentlyJoinedCount: Int = response.discoveryNewlyJoinedUnviewed ?: 0
        profileListCountRepo.setCount(
            ProfileTypeConstants.discovery_recently_joined_unviewed,
            ListingCount(recentlyJoinedCount)
        )
    }

    private fun updateMatchesCount(response: BatchCountResponse, isFirstTime: Boolean) {
        // Written only on the first run and only when preferred is present. Otherwise both stores
        // keep their previous values.
        response.preferred?.let { match ->
            if (isFirstTime) {
                // update local repository to track initial app count
                countRepository.setCount( CountType.Preferred, match, false)
                profileListCountRepo.setCount(ProfileTypeConstants.matches, ListingCount(match))
            }
        }
    }

    private fun updateRecentVisitorsCount(response: BatchCountResponse) {
        val totalRecentVisitors: Int = response.discoveryRecentVisitorsUnviewed ?: 0
        profileListCountRepo.setCount(
            ProfileTypeConstants.recent_visitors,
            ListingCount(totalRecentVisitors)
        )
    }

    /**
     * Stores the recently joined total under recently_joined; the unviewed newly joined count
     * keeps its own key (see updateRecentlyJoinedCount).
     */
    private fun updateRecentlyJoinedTotal(response: BatchCountResponse) {
        val totalRecentlyJoined: Int = response.recentlyJoined ?: 0
        profileListCountRepo.setCount(
            ProfileTypeConstants.recently_joined,
            ListingCount(totalRecentlyJoined)
        )
    }

    /***
     * Stores the number of daily recommendations whose "action" field is present but empty
     */
    private fun updateDailyRecommendations(response: BatchCountResponse) {
        // Without a recommendation list the stored count is reset to 0 and the method returns
        // early.
        val totalList = response.recommendation?.data ?: run{
            countRepository.setCount(CountType.DailyRecommendations, 0,false)
            return
        }
        // Only entries whose action is present and empty are counted; a null action is excluded.
        // For example, actions [null, "", "x", ""] give 2.
        val classification = totalList.filter { it.action?.isEmpty() == true }
        val totalCount = classification.size
        countRepository.setCount(CountType.DailyRecommendations, totalCount,false)
    }

    private fun updateShortlistedCount(response: BatchCountResponse) {
        val totalShortlisted: Int = response.shortlist ?: 0
        profileListCountRepo.setCount(
            ProfileTypeConstants.shortlisted,
            ListingCount(totalShortlisted)
        )
    }

    /***
     * Stores count from [requestDTO] to persistent storage
     */
    override fun process(requestDTO: ProfileCountRequest): ProfileCountResult {
        val response = requestDTO.response
        // Store Recommendations count
        if (drAgreegatorExperiment.get() == ExperimentBucket.A)
            updateDailyRecommendations(response)
        // Store Match Count
        updateMatchesCount(response, requestDTO.isFirstTime)
        // Store Recently joined Count
        updateRecentlyJoinedCount(response)
        // Store Recent Visitors count
        updateRecentVisitorsCount(response)
        // Store Broader unviewed count
        val isCountSet = updateUnviewedCount(response)
        // The viewed count is stored only when the unviewed count is missing, 0 or negative, so
        // this must run after updateUnviewedCount.
        if (!isCountSet) {
            // Store Broader Viewed Count in case BROADER UNVIEWED is 0
            updateViewedCount(response)
        }
        // Store Recently joined total
        updateRecentlyJoinedTotal(response)
        // Store NearMe Count
        updateNearMeCount(response)
        // Store Shortlist Count
        updateShortlistedCount(response)
        // Always "success" once every store call has returned.
        return ProfileCountResult("success")
    }
}
