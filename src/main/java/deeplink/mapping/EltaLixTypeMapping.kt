/*
 * Converts each `EltaLixTypeMapping` value into its `ProfileTypeConstants` entry, one to one
 * across the three cases, with no fallback branch.
 */
package deeplink.mapping

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.kmm.deeplink.view_interactions.EltaLixTypeMapping

fun EltaLixTypeMapping.toProfileType(): ProfileTypeConstants = when (this) {
    EltaLixTypeMapping.RecentVisitors ->
        ProfileTypeConstants.recent_visitors
    EltaLixTypeMapping.DiscoveryPremiumUnviewed ->
        ProfileTypeConstants.discovery_premium_unviewed
    EltaLixTypeMapping.DiscoveryRecentlyJoinedUnviewed ->
        ProfileTypeConstants.discovery_recently_joined_unviewed
}
