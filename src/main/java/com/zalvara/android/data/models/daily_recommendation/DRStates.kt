package com.zalvara.android.data.models.daily_recommendation

/** What the daily recommendations screen shows, as DailyRecommendationViewModel posts it. */
sealed class DRStates {
    object Loading : DRStates()

    /** No profiles today; the next batch is due at [nextRecommendationTime]. */
    data class NoRecommendation(val nextRecommendationTime: Long) : DRStates()

    /** No profiles today and the empty state was seen before: search is offered until [nextRecommendationTime]. */
    data class NoRecommendationWithSearch(val nextRecommendationTime: Long) : DRStates()

    /** Today's profile ids, opened at [position]. */
    data class ShowProfiles(val profiles: List<String>, val position: Int) : DRStates()

    /** Every profile of today's batch was reviewed earlier. */
    object ViewedAll : DRStates()

    /** The last profile of today's batch was just reviewed. */
    object ViewedAllNow : DRStates()
}
