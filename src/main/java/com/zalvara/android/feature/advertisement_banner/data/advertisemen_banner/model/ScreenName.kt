/*
 * Names the screens where an advertisement banner can appear, and turns snake_case screen keys
 * received as strings back into those names.
 */
package com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model

enum class ScreenName {
    MY_MATCHES,
    MY_MATCHES_SWIPE,
    RECENT_CHAT,
    ACTIVE_CHAT,
    PROFILE,
    ACCEPTED_INBOX,
    MY_ZALVARA,
    MOENGAGE,
    DEEPLINK,
    NOTIFICATION;
    companion object{
        /**
         * Matches are exact and case-sensitive. MOENGAGE, DEEPLINK and NOTIFICATION have no key,
         * so they yield null, as do null and unknown input.
         */
        fun getScreenName(name: String?): ScreenName? {
            return when (name) {
                "recent_chat" -> RECENT_CHAT
                "my_zalvara" -> MY_ZALVARA
                "active_chat" -> ACTIVE_CHAT
                "my_matches" -> MY_MATCHES
                "accepted_inbox" -> ACCEPTED_INBOX
                "profile" -> PROFILE
                "my_matches_swipe" -> MY_MATCHES_SWIPE
                else -> null
            }
        }
    }
}
