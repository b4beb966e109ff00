/*
 * Lists profile list types, each paired with a string value. Many entries differ in Kotlin name
 * from their value, and several entries share one value, so name and value are not
 * interchangeable.
 */
package com.zalvara.android.feature.profile.detail.data

/**
 * Because values repeat, a lookup by value cannot tell sharing entries apart. Ordinals follow
 * declaration order, so inserting entries shifts them.
 */
enum class ProfileTypeConstants(val value: String) {

    zalvara_live_matches("zalvara_live_matches"),
    matches("matches"),
    most_preferred("most_preferred"),
    preferred("preferred"),
    featured("featured"),
    near_me("near_me"),
    shortlisted("shortlisted"),
    /**
     * The value carries a discovery_ prefix that the name lacks.
     */
    recent_visitors("discovery_recent_visitors"),
    broader("broader"),
    /**
     * broader and its viewed and unviewed forms share one value, as do the reverse,
     * discovery_recently_joined and discovery_premium groups below.
     */
    broader_viewed("broader"),
    broader_unviewed("broader"),
    reverse("reverse"),
    reverse_viewed("reverse"),
    reverse_unviewed("reverse"),
    /**
     * The value uses a hyphen where the name uses an underscore.
     */
    recently_joined("recently-joined"),
    discovery_recently_joined("discovery_newly_joined"),
    discovery_recently_joined_viewed("discovery_newly_joined"),
    discovery_recently_joined_unviewed("discovery_newly_joined"),
    discovery_premium("discovery_premium"),
    discovery_premium_viewed("discovery_premium"),
    discovery_premium_unviewed("discovery_premium"),
    /**
     * search_by_id, notification_list and def all share one value.
     */
    search_by_id(""),
    notification_list(""),
    daily_recommendations("daily_recommendations"),

    search_by_criteria("form"),
    recent_chat("recent-chat"),
    buddylist_my_matches("buddylist_my_matches"),
    active_chat("active-chat"),
    buddylist_accepted("buddylist_accepted"),
    chat("chat"),

    accepted_inbox("accepted_inbox"),
    accepted_request("accepted_request"),
    request_inbox("request_inbox"),
    sent_inbox("sent_inbox"),
    inbox_phone_book("contact_summary_android"),
    ignored("ignored"),
    /**
     * recently_viewed maps to full-profile, unrelated in text to its name.
     */
    recently_viewed("full-profile"),
    blocked("blocked"),
    more_inbox("more_inbox"),
    //Default None
    def(""),

    // Received
    received_inbox("received_inbox"),
    received_premium("received_premium"),
    received_matching("received_matching"),
    /**
     * This entry sends filtered, without the received_ prefix.
     */
    received_filtered_out("filtered"),
    received_online("received_online"),
    received_with_photo("received_with_photo"),
    received_phone_verified("received_phone_verified"),
    received_super_connect("received_super_connect"),

    // Sent
    sent_viewed_by_profile("sent_viewed_by_profile"),
    sent_unviewed_by_profile("sent_unviewed_by_profile"),
    deleted_by_member("deleted_by_member"),
    deleted_by_profile("deleted_by_profile"),
    deleted_inbox("deleted_inbox"),
    deleted("deleted"),

    // Accepted
    accepted_phone("accepted_phone"),
    accepted_photo("accepted_photo"),

    // Meets
    meets_history("meets_history"),
    meets_online("meets_online"),

    // Interests
    bulk_interest("bulk_interest"),

    // Call Log
    zalvara_live_call_log("zalvara_live_call_log"),
    self_profile_preview("profile_preview")
}
