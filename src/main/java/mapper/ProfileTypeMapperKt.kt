/*
 * Translates profile types between the feature constants and the shared-module constants in both
 * directions. Eight named pairs map one-to-one, and matches maps to MATCHES and back through the
 * fallbacks, so those nine values survive a round trip. Any other constant collapses to matches.
 */
package mapper

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants as FeatureProfileTypeConstants
import com.zalvara.kmm.members.data.member.profile_type.ProfileTypeConstants

// Any type without a counterpart falls back to MATCHES.
fun FeatureProfileTypeConstants.toKmmProfileType() = when (this) {
    // Each branch here needs a mirror branch in toFeatureProfileType; a constant added on one side
    // only turns into matches after a round trip.
    FeatureProfileTypeConstants.near_me -> ProfileTypeConstants.NEAR_ME
    FeatureProfileTypeConstants.search_by_criteria -> ProfileTypeConstants.SEARCH_BY_CRITERIA
    FeatureProfileTypeConstants.recently_joined -> ProfileTypeConstants.RECENTLY_JOINED
    FeatureProfileTypeConstants.discovery_premium_unviewed -> ProfileTypeConstants.DISCOVERY_PREMIUM_UNVIEWED
    FeatureProfileTypeConstants.discovery_recently_joined_unviewed -> ProfileTypeConstants.DISCOVERY_RECENTLY_JOINED_UNVIEWED
    FeatureProfileTypeConstants.recent_visitors -> ProfileTypeConstants.RECENT_VISITORS
    FeatureProfileTypeConstants.broader_unviewed -> ProfileTypeConstants.BROADER_UNVIEWED
    FeatureProfileTypeConstants.reverse_unviewed -> ProfileTypeConstants.REVERSE_UNVIEWED
    else -> ProfileTypeConstants.MATCHES
}

// Any type without a counterpart falls back to matches.
fun com.zalvara.kmm.members.data.member.profile_type.ProfileTypeConstants.toFeatureProfileType() = when (this) {
    // The branch order differs from toKmmProfileType, but it covers the same eight pairs, so the
    // two functions stay inverse for them.
    com.zalvara.kmm.members.data.member.profile_type.ProfileTypeConstants.NEAR_ME -> FeatureProfileTypeConstants.near_me
    com.zalvara.kmm.members.data.member.profile_type.ProfileTypeConstants.SEARCH_BY_CRITERIA -> FeatureProfileTypeConstants.search_by_criteria
    com.zalvara.kmm.members.data.member.profile_type.ProfileTypeConstants.REVERSE_UNVIEWED -> FeatureProfileTypeConstants.reverse_unviewed
    com.zalvara.kmm.members.data.member.profile_type.ProfileTypeConstants.DISCOVERY_RECENTLY_JOINED_UNVIEWED -> FeatureProfileTypeConstants.discovery_recently_joined_unviewed
    com.zalvara.kmm.members.data.member.profile_type.ProfileTypeConstants.RECENTLY_JOINED -> FeatureProfileTypeConstants.recently_joined
    com.zalvara.kmm.members.data.member.profile_type.ProfileTypeConstants.BROADER_UNVIEWED -> FeatureProfileTypeConstants.broader_unviewed
    com.zalvara.kmm.members.data.member.profile_type.ProfileTypeConstants.DISCOVERY_PREMIUM_UNVIEWED -> FeatureProfileTypeConstants.discovery_premium_unviewed
    com.zalvara.kmm.members.data.member.profile_type.ProfileTypeConstants.RECENT_VISITORS -> FeatureProfileTypeConstants.recent_visitors
    else -> FeatureProfileTypeConstants.matches
}
