/*
 * Pairs each profile list or source with the string ID in value. Several constants share one
 * value, so value alone cannot identify a constant. A lookup by value returns whichever matching
 * constant is declared first.
 */
package com.zalvara.kmm.members.data.member.profile_type

enum class ProfileTypeConstants(val value: String)
{
    //IDS
    ZALVARA_LIVE_MATCHES("zalvara_live_matches"),
    MATCHES("matches"),
    MOST_PREFERRED("most_preferred"),
    PREFERRED("preferred"),
    FEATURED("featured"),
    NEAR_ME("near_me"),
    SHORTLISTED("shortlisted"),
    RECENT_VISITORS("discovery_recent_visitors"),
    BROADER("broader"),
    /**
     * BROADER_VIEWED and BROADER_UNVIEWED send the same value as BROADER, so only the constant
     * itself keeps the viewed split.
     */
    BROADER_VIEWED("broader"),
    BROADER_UNVIEWED("broader"),
    REVERSE("reverse"),
    /**
     * REVERSE_VIEWED and REVERSE_UNVIEWED also repeat the value of REVERSE.
     */
    REVERSE_VIEWED("reverse"),
    REVERSE_UNVIEWED("reverse"),
    /**
     * This value is hyphenated and differs from the value of DISCOVERY_RECENTLY_JOINED, so the two
     * lists stay distinct.
     */
    RECENTLY_JOINED("recently-joined"),
    DISCOVERY_RECENTLY_JOINED("discovery_newly_joined"),
    /**
     * The viewed and unviewed variants reuse the value of DISCOVERY_RECENTLY_JOINED.
     */
    DISCOVERY_RECENTLY_JOINED_VIEWED("discovery_newly_joined"),
    DISCOVERY_RECENTLY_JOINED_UNVIEWED("discovery_newly_joined"),
    DISCOVERY_PREMIUM("discovery_premium"),
    /**
     * The premium viewed and unviewed variants reuse the value of DISCOVERY_PREMIUM.
     */
    DISCOVERY_PREMIUM_VIEWED("discovery_premium"),
    DISCOVERY_PREMIUM_UNVIEWED("discovery_premium"),
    SEARCH_BY_ID(""),
    /**
     * NOTIFICATION_LIST has the same value as SEARCH_BY_ID and DEF.
     */
    NOTIFICATION_LIST(""),
    DAILY_RECOMMENDATIONS("daily_recommendations"),
    SEARCH_BY_CRITERIA("form"),
    RECENT_CHAT("recent-chat"),
    BUDDYLIST_MY_MATCHES("buddylist_my_matches"),
    ACTIVE_CHAT("active-chat"),
    BUDDYLIST_ACCEPTED("buddylist_accepted"),
    CHAT("chat"),
    ACCEPTED_INBOX("accepted_inbox"),
    ACCEPTED_REQUEST("accepted_request"),
    REQUEST_INBOX("request_inbox"),
    SENT_INBOX("sent_inbox"),
    INBOX_PHONE_BOOK("contact_summary_android"),
    IGNORED("ignored"),
    RECENTLY_VIEWED("full-profile"),
    BLOCKED("blocked"),
    DEF(""),
    RECEIVED_INBOX("received_inbox"),
    RECEIVED_PREMIUM("received_premium"),
    RECEIVED_MATCHING("received_matching"),
    RECEIVED_EXPIRING("received_expiring"),
    /**
     * RECEIVED_FILTERED_OUT sends filtered, without the received_ prefix that its neighbours use.
     */
    RECEIVED_FILTERED_OUT("filtered"),
    RECEIVED_ONLINE("received_online"),
    RECEIVED_WITH_PHOTO("received_with_photo"),
    RECEIVED_PHONE_VERIFIED("received_phone_verified"),
    SENT_VIEWED_BY_PROFILE("sent_viewed_by_profile"),
    SENT_UNVIEWED_BY_PROFILE("sent_unviewed_by_profile"),
    SENT_EXPIRING("sent_expiring"),
    EXPIRED_INBOX("expired_inbox"),
    EXPIRED_SENT_INBOX("expired_sent_inbox"),
    DELETED_BY_MEMBER("deleted_by_member"),
    DELETED_BY_PROFILE("deleted_by_profile"),
    DELETED_INBOX("deleted_inbox"),
    DELETED("deleted"),
    ACCEPTED_PHONE("accepted_phone"),
    ACCEPTED_PHOTO("accepted_photo"),
    MEETS_HISTORY("meets_history"),
    MEETS_ONLINE("meets_online"),
    BULK_INTEREST("bulk_interest"),
    ZALVARA_LIVE_CALL_LOG("zalvara_live_call_log")
}
