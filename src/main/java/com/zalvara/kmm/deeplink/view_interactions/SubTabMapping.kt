package com.zalvara.kmm.deeplink.view_interactions

/** The home screen sub-tabs a deep link can select (mapped to AppConstants.SUBTAB by toSubTab). */
enum class SubTabMapping {
    MY_ZALVARA,
    DAILY10,
    MY_MATCHES,
    NEW_MATCHES,
    MORE_MATCHES,
    NEAR_ME,
    PROFILE_I_VIEWED,
    INBOX,
    ACCEPTED,
    SHORTLIST,
    SENT_ITEMS,
    DELETED,
    FILTERED_OUT,
    RECENTLY_VIEWED,
    SEARCH,
    RECENT_CHAT,
    ONLINE_CHAT
}
