package com.zalvara.android.feature.profile.detail.data

/**
 * The answer of one batch request for several listings at once: one page per listing, under the
 * batch key the request gave it (the listing's key plus "Viewed" / "UnViewed"); null for a listing
 * not asked for or not answered.
 */
data class MultiProfileListPage(
    val most_preferred: ProfileListPage? = null,
    val preferred: ProfileListPage? = null,
    val discoveryRecentlyJoinedViewed: ProfileListPage? = null,
    val discoveryRecentlyJoinedUnViewed: ProfileListPage? = null,
    val discoveryPremiumViewed: ProfileListPage? = null,
    val discoveryPremiumUnViewed: ProfileListPage? = null,
    val broaderViewed: ProfileListPage? = null,
    val broaderUnViewed: ProfileListPage? = null,
    val reverseViewed: ProfileListPage? = null,
    val reverseUnViewed: ProfileListPage? = null,
    val recentVisitorsUnViewed: ProfileListPage? = null,
    val ignoredUnViewed: ProfileListPage? = null,
    val blockedUnViewed: ProfileListPage? = null,
    val recentlyViewedUnViewed: ProfileListPage? = null
)
