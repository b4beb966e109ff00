package com.zalvara.android.feature.home_screen.data.count.repository.network.model

/**
 * The answer of the home-screen count batch: one part per entry of the request
 * (CountBatchRequestModel's keys), each null when it was not asked for or failed.
 */
data class CountResponseModelV2(
    val preferred: SearchPart? = null,
    val broader_viewed: SearchPart? = null,
    val broader_unviewed: SearchPart? = null,
    val near_me: SearchPart? = null,
    val recently_joined: SearchPart? = null,
    val discovery_recent_visitors_unviewed: SearchPart? = null,
    val discovery_newly_joined_unviewed: SearchPart? = null,
    val recommendation: RecommendationPart? = null,
    val invitations: InvitationsPart? = null,
    val shortlist: SearchPart? = null
) {
    /** A listing's part: {"search": {"count": n, ...}}. */
    data class SearchPart(val search: Search?)

    /** The daily recommendations part: the recommended profiles, each with the action taken. */
    data class RecommendationPart(val data: List<CountResponseReccModel>?)

    /** The inbox part: {"data": {...the requested field sets...}}. */
    data class InvitationsPart(val data: InvitationCounts?)

    data class InvitationCounts(
        val connect_pending_new: Int = 0,
        val connect_pending_total: Int = 0,
        val connect_accepted_new: Int = 0,
        val connect_accepted_total: Int = 0,
        val connect_filtered_total: Int = 0,
        val photo_pending_new: Int = 0,
        val photo_pending_total: Int = 0
    )
}
