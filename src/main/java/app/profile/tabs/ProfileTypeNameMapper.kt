/*
 * Maps a profile listing type to the heading and the short label shown for it. A few types resolve
 * text through the injected string loader, using resource ids taken from ColorTokens. The rest
 * return fixed English strings. The base, viewed and unviewed variants of a listing share the same
 * text. Any type without a branch gets an empty string. The sent-inbox label also depends on the
 * experiment bucket passed to getSubtitle.
 */
package app.profile.tabs

import app.profile.card.ColorTokens

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.utils.stringloader.IStringLoader
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import javax.inject.Inject

/**
 * The loader turns the ids returned by stringConstants into displayed text, so those branches
 * depend on both injected objects.
 */
class ProfileTypeNameMapper @Inject constructor(
    private val stringLoader: IStringLoader,
    private val stringConstants: ColorTokens
) {
    /**
     * Bucket B gets the short label "Sent"; every other bucket, including null, gets "Sent Items".
     */
    private fun getSentLabel(inboxEndStateBucket: ExperimentBucket?): String {
        return when (inboxEndStateBucket) {
            ExperimentBucket.B -> "Sent"
            else -> "Sent Items"
        }
    }

    /**
     * Returns the long heading for a type. Only matches, near_me and recently_joined go through
     * string resources; the other listed types are literals. Inbox, buddy-list and daily types
     * have no branch here, so they yield an empty string.
     */
    fun getTitle(profileType: ProfileTypeConstants): String {
        return when (profileType) {
            ProfileTypeConstants.matches -> stringLoader.getStringResource(stringConstants.matchesTitle())
            ProfileTypeConstants.near_me -> stringLoader.getStringResource(stringConstants.nearMeTitle())
            ProfileTypeConstants.shortlisted -> "Shortlisted Members"
            ProfileTypeConstants.featured -> "Premium + members as per your Preferences"
            // Each listing's viewed and unviewed variants are grouped with its base type, so a new
            // variant must join its group or it drops to the empty default.
            ProfileTypeConstants.discovery_premium,
            ProfileTypeConstants.discovery_premium_viewed,
            ProfileTypeConstants.discovery_premium_unviewed -> "Recently upgraded Premium members"
            ProfileTypeConstants.reverse,
            ProfileTypeConstants.reverse_viewed,
            ProfileTypeConstants.reverse_unviewed -> "Members looking for matches like you"
            ProfileTypeConstants.broader,
            ProfileTypeConstants.broader_viewed,
            ProfileTypeConstants.broader_unviewed -> "Other profiles you might like"
            ProfileTypeConstants.recently_joined -> stringLoader.getStringResource(stringConstants.recentlyJoinedTitle())
            ProfileTypeConstants.discovery_recently_joined,
            ProfileTypeConstants.discovery_recently_joined_viewed,
            ProfileTypeConstants.discovery_recently_joined_unviewed -> "Members who joined recently"
            ProfileTypeConstants.recent_visitors -> "Members who visited your Profile"
            ProfileTypeConstants.search_by_criteria -> "Members matching your search criteria"
            ProfileTypeConstants.ignored -> "Profiles you Ignored"
            ProfileTypeConstants.blocked -> "Profiles you Blocked"
            ProfileTypeConstants.recently_viewed -> "Profiles you recently Viewed"
            else -> ""
        }
    }
    /**
     * Returns the short label for a type and covers more types than getTitle, including inbox,
     * buddy-list and daily ones. The bucket matters only for sent_inbox; its default of null gives
     * "Sent Items".
     */
    fun getSubtitle(
        profileType: ProfileTypeConstants,
        inboxEndStateBucket: ExperimentBucket? = null
    ): String {
        return when (profileType) {
            ProfileTypeConstants.matches -> stringLoader.getStringResource(stringConstants.matchesSubtitle())
            ProfileTypeConstants.near_me -> stringLoader.getStringResource(stringConstants.nearMeSubtitle())
            ProfileTypeConstants.shortlisted -> "Shortlisted"
            // Here featured shares the premium label, although getTitle gives it a heading of its
            // own.
            ProfileTypeConstants.featured,
            ProfileTypeConstants.discovery_premium,
            ProfileTypeConstants.discovery_premium_viewed,
            ProfileTypeConstants.discovery_premium_unviewed ->
                "Premium Matches"
            // Unlike its literal title, this group's subtitle comes from a string resource.
            ProfileTypeConstants.discovery_recently_joined,
            ProfileTypeConstants.discovery_recently_joined_viewed,
            ProfileTypeConstants.discovery_recently_joined_unviewed -> stringLoader.getStringResource(
                stringConstants.discoveryRecentlyJoinedSubtitle()
            )
            ProfileTypeConstants.reverse,
            ProfileTypeConstants.reverse_viewed,
            ProfileTypeConstants.reverse_unviewed -> "Members looking for me"
            ProfileTypeConstants.broader,
            ProfileTypeConstants.broader_viewed,
            ProfileTypeConstants.broader_unviewed -> "Members you may like"
            ProfileTypeConstants.recently_joined -> stringLoader.getStringResource(stringConstants.recentlyJoinedSubtitle())
            ProfileTypeConstants.recent_visitors -> "Recent Visitors"
            ProfileTypeConstants.search_by_criteria -> "Search Results"
            ProfileTypeConstants.ignored -> "Ignored Members"
            ProfileTypeConstants.blocked -> "Blocked Members"
            ProfileTypeConstants.recently_viewed -> "Recently Viewed Members"
            ProfileTypeConstants.daily_recommendations -> "Daily"
            ProfileTypeConstants.received_inbox -> "Received"
            ProfileTypeConstants.sent_inbox -> getSentLabel(inboxEndStateBucket)
            ProfileTypeConstants.request_inbox -> "Requests"
            ProfileTypeConstants.accepted_inbox -> "Accepted"
            ProfileTypeConstants.inbox_phone_book -> "Contacts"
            ProfileTypeConstants.deleted_inbox -> "Deleted"
            ProfileTypeConstants.more_inbox -> "More"
            ProfileTypeConstants.buddylist_accepted -> "Accepted Members"
            ProfileTypeConstants.buddylist_my_matches -> "My Matches"
            ProfileTypeConstants.received_filtered_out -> "Filtered Out"
            else -> ""
        }
    }
}
