/*
 * A batch of home screen counts returned together in one response.
 */
package app.homecount

import com.zalvara.android.feature.home_screen.data.count.repository.network.model.Invitations

/**
 * Every field is nullable, so each consumer must handle null for any count instead of assuming
 * zero.
 */
data class BatchCountResponse(
    val broaderUnviewed: Int?,
    val broaderViewed: Int?,
    val discoveryNewlyJoinedUnviewed: Int?,
    val discoveryRecentVisitorsUnviewed: Int?,
    val invitations: Invitations?,
    val nearMe: Int?,
    val preferred: Int?,
    val recentlyJoined: Int?,
    val recommendation: RecommendationsResponse?,
    val shortlist: Int?
)
