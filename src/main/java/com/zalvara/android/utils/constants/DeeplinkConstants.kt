/*
 * Holds deep-link path fragments, URL scheme names and one query fragment as compile-time string
 * constants. The constants follow no single format. Some have a leading slash, some contain inner
 * slashes, and some use underscores instead of hyphens. Any comparison against them therefore has
 * to match each string exactly as written.
 */
package com.zalvara.android.utils.constants

/**
 * Being const val, each value is inlined into the code that uses it. A change therefore takes
 * effect only in code that is compiled again.
 */
object DeeplinkConstants {
    const val DL_USER_LOGIN = "user/login"
    const val DL_NOTIFICATION = "notifications"
    const val DL_PUSH_NOTIFICATION = "push-notifications"
    const val DL_PARTNER_INDEX_API = "partner/index"
    /**
     * Only this constant and DL_SEARCH start with "/". Joining either of them to a base that
     * already ends in a slash would double it.
     */
    const val DL_EMAIL = "/inbox/messages/reply"
    const val DL_SEARCH = "/search"
    const val DL_PARTNER = "partner"
    const val DL_PARTNER_PROFILE = "partner-profile"
    const val DL_PARTNER_PREFERENCE = "partner-preferences"
    const val DL_RATE_APP = "rateus"
    const val DL_DISCOVER = "discover"
    const val DL_DISCOVER_PREMIUM_MATCHES = "premiummatches"
    const val DL_DISCOVER_RECENT_JOINED = "recentlyjoined"
    const val DL_DISCOVER_RECENT_VISITOR = "recentvisitors"
    const val DL_HIDE_PROFILE = "hide-profile"
    const val DL_REVERSE_MATCHES = "reverse-matches"
    /**
     * This value contains a slash like several others, so splitting a path on "/" would not yield
     * it as one segment.
     */
    const val DL_SHORTLIST_PROFILE = "index/pre-profile"
    const val DL_INBOX_REQUEST = "inbox/requests"
    const val DL_INBOX_INVITATION = "interests-decline-cancel-profile"
    const val DL_INBOX_INVITATION3 = "interest-received-awaiting"
    const val DL_INBOX_INVITATION4 = "inbox/pending/interests"
    const val DL_INBOX_INVITATION_2 = "chk-interest-recommendations"
    const val DL_CHAT = "chat"
    const val DL_DAILY_RECOMMEN = "daily-recommendations"
    const val DL_SETTING = "settings"
    const val DL_DORVANIA = "my-zalvara"
    const val DL_RECENT_VISITORS = "recent-visitors"
    const val DL_CONTACT_DETAILS = "contact-details"
    const val DL_CONTACT_FILTER = "contact-filters"
    const val DL_DELETE_PROFILE = "delete-profile"
    const val DL_MY_MAYBE = "mymaybe"
    const val DL_NEAR_ME = "near-me"
    /**
     * These keys use underscores, unlike the hyphenated path values above.
     */
    const val DL_SORT_TYPE = "sort_type"
    const val DL_ADD_HOROSCOPE = "addhoroscope"
    const val DL_PAYMENT = "payment"
    const val DL_PREFFERED_MATCHES = "preferred-matches"
    const val DL_PHOTO = "photo"
    const val DL_NEWMATCHES = "recently-joined"
    const val DL_BROADER = "broader"
    const val DL_PROFILES_VIEWED = "profiles-viewed"
    const val DL_EVENT_LOCATION = "evt_loc"
    const val DL_EVENT_REF = "evt_ref"
    const val DL_UPGRADE = "upgrade"
    const val DL_SETPROFILES = "set_profiles"
    const val DL_SETPROFILES_BCK = "set_profiles_back"
    const val DL_ACCEPTED_MEMBERS = "accepted/members"
    const val DL_ACCEPTED_REQUESTS = "accepted/requests"
    const val DL_DELETED_INIVITE = "deleted/invitations"
    const val DL_DELETED_REQUEST = "deleted/requests"
    const val DL_PROFILE_VIEWED = "viewed-profiles"
    const val DL_PROFILE = "profile"
    const val DL_PROFILE_ATACT = "atact"
    const val DL_PROFILEID = "profileid"
    const val DL_IGNORED = "ignored"
    const val DL_FILETRED_OUT = "fitered-out"
    const val DL_BLOCKED = "blocked"
    const val DL_ZALVARA_LIVE = "zalvara-live"
    const val DL_ZALVARA_ADS = "zalvara-ads"
    const val DL_ZALVARA_ADS_FLOW = "zalvara-ads-flow"
    const val DL_ZALVARA_LIVE_SETTINGS = "zalvara-live-settings"
    const val DL_ZALVARA_LIVE_JOIN_NOW = "zalvara-live-join-event"
    const val DL_ZALVARA_LIVE_PASS_SUMMARY = "zalvara-live-pass-summary"
    const val DL_ZALVARA_LIVE_EVENT_VIEW_MATCHES = "zalvara-live-event-view-matches"
    const val DL_ZALVARA_LIVE_FEEDBACK = "zalvara-live-feedback"

    /**
     * The two chat constants are plain words with no separators.
     */
    const val DL_CHAT_BUDDYLIST =  "buddylist"
    const val DL_CHAT_RECENTCHATS =  "recentchats"
    /**
     * The scheme names are bare, without "://", so they compare against a parsed scheme rather
     * than a URL prefix.
     */
    const val PROTOCOL_SHAADIAPP = "shaadiapp"
    const val PROTOCOL_ZALVARA = "zalvara"
    const val PROTOCOL_HTTP = "http"
    const val PROTOCOL_HTTPS = "https"
    /**
     * This value is a key=value pair rather than a path, so it can only match inside a query
     * string.
     */
    const val DL_PAGE_ACCEPTED  = "page=accepted"
}
