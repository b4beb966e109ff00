/*
 * Answers whether a list of profile types belongs to a group, such as inbox, broader, recently
 * joined or recent visitors, or holds one given type such as near_me. The group checks look at the
 * first element only, while the single-type checks scan the whole list. Every check returns false
 * for an empty list.
 */
package app.profile.counts

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

class ProfileTypeFilter {

    /**
     * For example, [near_me, received_inbox] gives false, because near_me comes first and is not
     * an inbox type.
     */
    fun containsInboxType(types: List<ProfileTypeConstants>): Boolean {
        // Only the first type in the list decides the result.
        for (type in types) {
            return when (type) {
                ProfileTypeConstants.request_inbox, ProfileTypeConstants.accepted_inbox, ProfileTypeConstants.deleted_inbox, ProfileTypeConstants.sent_inbox, ProfileTypeConstants.inbox_phone_book, ProfileTypeConstants.received_inbox, ProfileTypeConstants.received_filtered_out, ProfileTypeConstants.received_super_connect -> true
                else -> false
            }
        }
        return false
    }

    fun containsBroaderType(types: List<ProfileTypeConstants>): Boolean {
        // Only the first type in the list decides the result.
        for (type in types) {
            return when (type) {
                ProfileTypeConstants.broader, ProfileTypeConstants.broader_viewed, ProfileTypeConstants.broader_unviewed -> true
                else -> false
            }
        }
        return false
    }

    fun containsDailyRecommendations(types: List<ProfileTypeConstants>): Boolean {
        // A match at any position counts here, so [near_me, daily_recommendations] gives true.
        return types.any {
            it == ProfileTypeConstants.daily_recommendations
        }
    }

    fun containsNearMe(types: List<ProfileTypeConstants>): Boolean {
        return types.any {
            it == ProfileTypeConstants.near_me
        }
    }

    /**
     * recently_viewed is not in this group; containsRecentVisitorsType accepts it.
     */
    fun containsRecentlyJoinedType(types: List<ProfileTypeConstants>): Boolean {
        // Only the first type in the list decides the result.
        for (type in types) {
            return when (type) {
                ProfileTypeConstants.recently_joined, ProfileTypeConstants.discovery_recently_joined, ProfileTypeConstants.discovery_recently_joined_unviewed -> true
                else -> false
            }
        }
        return false
    }

    fun containsShortlisted(types: List<ProfileTypeConstants>): Boolean {
        return types.any {
            it == ProfileTypeConstants.shortlisted
        }
    }

    /**
     * Returns true when recently_viewed or recent_visitors is at the head of the list.
     */
    fun containsRecentVisitorsType(types: List<ProfileTypeConstants>): Boolean {
        // Only the first type in the list decides the result.
        for (type in types) {
            return when (type) {
                ProfileTypeConstants.recently_viewed, ProfileTypeConstants.recent_visitors -> true
                else -> false
            }
        }
        return false
    }
}
