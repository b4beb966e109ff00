package com.zalvara.kmm.deeplink.view_interactions

/** The profile lists a deep link can open (mapped to ProfileTypeConstants by toProfileType). */
enum class EltaLixTypeMapping {
    RecentVisitors,
    DiscoveryPremiumUnviewed,
    DiscoveryRecentlyJoinedUnviewed
}
