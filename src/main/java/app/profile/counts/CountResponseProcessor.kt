/*
 * Copies the counts for each category from one server count response into a local count holder,
 * one profile type at a time. process stores the response and the matches flag in fields, then
 * calls the private add methods in a fixed order. Those methods read the fields, so they work only
 * after process has set them. Most categories are written only when the count is present and at
 * least 1. Invitations, matches and recommendations are written whenever their data exists.
 * Several methods write the same profile type, so the call order decides which value is written
 * last.
 */
package app.profile.counts

import app.count.ListingCount
import app.count.ProfileCountViewModel
import com.zalvara.android.data.network.models.response.count.CountResponseModel
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import javax.inject.Provider

class CountResponseProcessor(private val countLocalProvider: ProfileCountViewModel,
                             private val drAggregatorExperiment: Provider<ExperimentBucket>) {
    /**
     * process sets this before any add method runs; an add method called first would throw,
     * because the lateinit field is not yet set.
     */
    private lateinit var countResponse: CountResponseModel
    private var matchesEnabled: Boolean = false

    /**
     * Returns true only when it wrote a value, and that tells process to skip the viewed fallback.
     */
    private fun addBroaderUnviewedCounts(): Boolean {
        val count = countResponse.broader_unviewed?.search?.count?.toInt()
        if (count != null && count >= 1) {
            countLocalProvider.setCount(ProfileTypeConstants.broader_unviewed, ListingCount(count))
            return true
        }
        return false

    }

    private fun addBroaderViewedCounts() {
        val count = countResponse.broader_viewed?.search?.count?.toInt()
        if (count != null && count >= 1) {
            countLocalProvider.setCount(ProfileTypeConstants.broader_viewed, ListingCount(count))
        }
    }

    /**
     * Writes five inbox types from the same invitations block with no minimum, so zero counts are
     * stored too. Nothing is written when the block is missing.
     */
    private fun addInvitationCounts() {
        countResponse.invitations?.data?.let {
            countLocalProvider.setCount(
                ProfileTypeConstants.received_inbox,
                ListingCount(it.connect_pending_total, it.connect_pending_new)
            )

            countLocalProvider.setCount(
                ProfileTypeConstants.accepted_inbox,
                ListingCount(it.connect_accepted_total, it.connect_accepted_new)
            )

            countLocalProvider.setCount(
                ProfileTypeConstants.request_inbox,
                ListingCount(it.photo_pending_total, it.photo_pending_new)
            )

            countLocalProvider.setCount(
                ProfileTypeConstants.received_filtered_out,
                ListingCount(it.connect_filtered_total, it.connect_filtered_total)
            )

            countLocalProvider.setCount(
                ProfileTypeConstants.received_super_connect,
                ListingCount(it.super_connect_pending_total, it.super_connect_pending_total)
            )

        }
    }

    private fun addNearMeCounts() {
        countResponse.near_me?.search?.count?.toInt()?.let {
            if (it >= 1) {
                countLocalProvider.setCount(
                    ProfileTypeConstants.near_me,
                    ListingCount(it)
                )
            }
        }
    }

    private fun addRecentlyJoinedUnviewedCounts(): Boolean {
        val count = countResponse.discovery_newly_joined_unviewed?.search?.count?.toInt()
        if (count != null && count >= 1) {
            countLocalProvider.setCount(ProfileTypeConstants.recently_joined, ListingCount(count))
            return true
        }
        return false
    }

    private fun addRecentlyJoinedViewedCounts() {
        val count = countResponse.discovery_newly_joined_viewed?.search?.count?.toInt()
        if (count != null && count >= 1) {
            countLocalProvider.setCount(ProfileTypeConstants.recently_joined, ListingCount(count))
        }
    }

    /**
     * Unlike most categories, a count of zero is stored when matches are enabled. When they are
     * disabled, nothing is written for matches.
     */
    private fun addMatchesCounts() {
        countResponse.preferred?.search?.count?.toInt()?.let {
            if (matchesEnabled) {
                countLocalProvider.setCount(
                    ProfileTypeConstants.matches,
                    ListingCount(it)
                )
            }

        }
    }

    private fun addRecentVisitorsUnviewedCounts(): Boolean {
        val count = countResponse.discovery_recent_visitors_unviewed?.search?.count?.toInt()
        if (count != null && count >= 1) {
            countLocalProvider.setCount(ProfileTypeConstants.recent_visitors, ListingCount(count))
            return true
        }
        return false
    }

    private fun addRecentVisitorsViewedCounts() {
        val count = countResponse.discovery_recent_visitors_viewed?.search?.count?.toInt()
        if (count != null && count >= 1) {
            countLocalProvider.setCount(ProfileTypeConstants.recent_visitors, ListingCount(count))
        }
    }

    /**
     * Writes the same recently_joined type as the two discovery methods and runs after them, so a
     * count of 1 or more here replaces theirs. For example, unviewed 3 followed by recently_joined
     * 12 leaves 12 as the last write.
     */
    private fun addRecentlyJoinedCounts() {
        val count = countResponse.recently_joined?.search?.count?.toInt()
        if (count != null && count >= 1) {
            countLocalProvider.setCount(ProfileTypeConstants.recently_joined, ListingCount(count))
        }
    }

    private fun addRecommendationCounts() {
        // Counts only entries whose action is present and empty, and stores that number even when
        // it is zero.
        countResponse.recommendation?.data?.filter { it.action != null && it.action.isEmpty() }?.size?.let {
            countLocalProvider.setCount(ProfileTypeConstants.daily_recommendations, ListingCount(it))
        }
    }

    private fun addReverseMatchesCounts() {
        val count = countResponse.reverse_matches?.search?.count?.toInt()
        if (count != null && count >= 1) {
            countLocalProvider.setCount(ProfileTypeConstants.reverse_unviewed, ListingCount(count))
        }
    }

    private fun addShortlistCounts() {
        val count = countResponse.shortlist?.search?.count?.toInt()
        if (count != null && count >= 1) {
            countLocalProvider.setCount(ProfileTypeConstants.shortlisted, ListingCount(count))
        }
    }

    fun process(countResponse: CountResponseModel, matchesEnabled: Boolean) {
        this.countResponse = countResponse
        this.matchesEnabled = matchesEnabled

        addInvitationCounts()
        // Daily recommendations are counted only for bucket A; in other buckets this call does not
        // write that type.
        if (drAggregatorExperiment.get() == ExperimentBucket.A) {
            addRecommendationCounts()
        }
        addMatchesCounts()
        // Each recently_joined, recent_visitors and broader pair prefers the unviewed count. It
        // falls back to the viewed count only when the unviewed count is missing or below 1; for
        // example, unviewed 0 and viewed 5 stores 5.
        if (!addRecentlyJoinedUnviewedCounts()) {
            addRecentlyJoinedViewedCounts()
        }
        if (!addRecentVisitorsUnviewedCounts()) {
            addRecentVisitorsViewedCounts()
        }
        if (!addBroaderUnviewedCounts()) {
            addBroaderViewedCounts()
        }
        addReverseMatchesCounts()
        addRecentlyJoinedCounts()
        addNearMeCounts()
        addShortlistCounts()
    }
}
