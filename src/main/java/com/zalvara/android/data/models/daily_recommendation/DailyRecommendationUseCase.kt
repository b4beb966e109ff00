/*
 * Combines paged profile ids from ProfileRepository with counters and flags kept by
 * IDailyRecommendationRepo. reviewedStats is a (remaining, total) pair. The viewing position and
 * the review and skip checks come from that pair and from the repo's lastActionPosition, which
 * onProfileActionPerformed sets and resetLastActionPosition clears to -1.
 */
package com.zalvara.android.data.models.daily_recommendation

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.repo.profile.data.PaginatedList
import profilerepo.ProfileRepository
import app.tracking8.EventContext

class DailyRecommendationUseCase @javax.inject.Inject constructor(
    private val repo: IDailyRecommendationRepo,
    private val profileRepo: ProfileRepository
) {

    val ids : LiveData<Resource<PaginatedList<String>>>
        get() = profileRepo.observeStringPages(ProfileTypeConstants.daily_recommendations).distinctUntilChanged()

    fun markForSkip(profileId : String, prinoVan : EventContext){
        repo.markAsSkipped(profileId, prinoVan)
    }

    val reviewedStats : Pair<Int, Int>
        get() = repo.reviewedStats

    val remainingItemsToBeViewed : Int
        get() = reviewedStats.first

    val isNoDRViewed : Boolean
        get() = repo.NODRViewed

    fun markNoRecommendationAsViewed(){
        repo.NODRViewed = true
    }

    val nextRecommendationTime : Long
        get() = repo.timeForNewDR

    val currentlyViewingPosition : Int
        get() = reviewedStats.run {
            // The number already viewed is total minus remaining; with (3, 10) it is 7, and if
            // lastActionPosition is also 7 (not 0 and not 9) the result moves on to 8.
            val currr = second - first
            val lastActionPosition = repo.lastActionPosition
            when {
                (currr == lastActionPosition
                        && lastActionPosition > 0
                        && lastActionPosition != second -1) -> {
                    currr + 1
                }
                else -> currr
            }
        }

    /**
     * This is false when nothing remains or when the last action was on the final position, total
     * - 1.
     */
    fun canReview() : Boolean =
        remainingItemsToBeViewed > 0 && repo.lastActionPosition != reviewedStats.second - 1

    fun canMarkForSkip(position : Int) : Boolean =
        currentlyViewingPosition - 1 <= position

    fun updateAllAsReviewed(){
        updateReviewedCount(reviewedStats.second)
    }

    /**
     * The count only moves forward. With (3, 10) and reviewedCount 8, 7 < 8, so remaining is
     * stored as 2. A count of 7 or less changes nothing.
     */
    fun updateReviewedCount(reviewedCount : Int) {
        with(reviewedStats){
            when {
                second - first < reviewedCount -> repo.updateReviewedStat(second - reviewedCount)
                else -> {

                }
            }
        }
    }

    fun onProfileActionPerformed(position : Int) {
        repo.lastActionPosition = position
    }

    fun resetLastActionPosition() {
        repo.lastActionPosition = -1

    }
}
