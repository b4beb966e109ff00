/*
 * A stateless mapper: map builds the whole BatchCountResponse in one pass, reading each search
 * listing through the nullable count extension, converting invitation counts through
 * mapInvitations, and wrapping the recommendation data unchanged.
 */
package app.network.mapper

import app.homecount.BatchCountResponse
import app.homecount.RecommendationsResponse
import com.zalvara.android.feature.home_screen.data.count.repository.network.model.CountResponseModelV2
import com.zalvara.android.feature.home_screen.data.count.repository.network.model.Invitations

/**
 * Turns the count batch's answer into the home-screen counts: each listing's search count, the
 * inbox counts and the daily recommendations; a part that did not come stays null.
 */
object CountResponseMapper {

    /**
     * Invitations carries two levels of absence: a missing invitations part maps to null, while a
     * part whose data is missing maps to Invitations(null), so callers can tell "no part" from
     * "part without counts".
     */
    fun map(response: CountResponseModelV2): BatchCountResponse = BatchCountResponse(
        broaderUnviewed = response.broader_unviewed.count(),
        broaderViewed = response.broader_viewed.count(),
        discoveryNewlyJoinedUnviewed = response.discovery_newly_joined_unviewed.count(),
        discoveryRecentVisitorsUnviewed = response.discovery_recent_visitors_unviewed.count(),
        invitations = response.invitations?.let { part -> Invitations(part.data?.let(::mapInvitations)) },
        nearMe = response.near_me.count(),
        preferred = response.preferred.count(),
        recentlyJoined = response.recently_joined.count(),
        recommendation = response.recommendation?.let { RecommendationsResponse(it.data) },
        shortlist = response.shortlist.count()
    )

    /**
     * The safe calls make a missing part and a part without a search object both give null rather
     * than 0, so an absent count is never shown as zero.
     */
    private fun CountResponseModelV2.SearchPart?.count(): Int? = this?.search?.count

    /**
     * Each field is copied as it stands, with no defaults, so a null count in the answer stays
     * null here.
     */
    private fun mapInvitations(counts: CountResponseModelV2.InvitationCounts) = Invitations.Data(
        connectPendingNew = counts.connect_pending_new,
        connectPendingTotal = counts.connect_pending_total,
        connectAcceptedNew = counts.connect_accepted_new,
        connectAcceptedTotal = counts.connect_accepted_total,
        connectFilteredTotal = counts.connect_filtered_total,
        photoPendingNew = counts.photo_pending_new,
        photoPendingTotal = counts.photo_pending_total
    )
}
