package com.zalvara.android.data.network.models.response.count

/**
 * Answer of the count batch: one part per sub-request sent in CountBatch (and the listings the
 * server adds), each null when it was not asked for or failed.
 */
data class CountResponseModel(
    val broader_unviewed: SearchCountPart? = null,
    val broader_viewed: SearchCountPart? = null,
    val near_me: SearchCountPart? = null,
    val discovery_newly_joined_unviewed: SearchCountPart? = null,
    val discovery_newly_joined_viewed: SearchCountPart? = null,
    val discovery_recent_visitors_unviewed: SearchCountPart? = null,
    val discovery_recent_visitors_viewed: SearchCountPart? = null,
    val preferred: SearchCountPart? = null,
    val recently_joined: SearchCountPart? = null,
    val reverse_matches: SearchCountPart? = null,
    val shortlist: SearchCountPart? = null,
    val invitations: InvitationsPart? = null,
    val recommendation: RecommendationPart? = null
) {
    /** A listing's part: {"search": {"count": n}}. */
    data class SearchCountPart(val search: SearchCount?)

    data class SearchCount(val count: Long?)

    /** The inbox part: {"data": {...counts...}}. */
    data class InvitationsPart(val data: InvitationCounts?)

    data class InvitationCounts(
        val connect_pending_total: Int = 0,
        val connect_pending_new: Int = 0,
        val connect_accepted_total: Int = 0,
        val connect_accepted_new: Int = 0,
        val photo_pending_total: Int = 0,
        val photo_pending_new: Int = 0,
        val connect_filtered_total: Int = 0,
        val super_connect_pending_total: Int = 0
    )

    /** The daily recommendations part: the recommended profiles, each with the action taken. */
    data class RecommendationPart(val data: List<Recommendation>?)

    data class Recommendation(val action: String?)
}
