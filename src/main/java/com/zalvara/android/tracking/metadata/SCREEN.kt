package com.zalvara.android.tracking.metadata

/**
 * The screen an event comes from, reported with the event by its constant name.
 */
enum class SCREEN {
    LISTING,
    PROFILE,
    MORE_MATCHES,
    INBOX,
    STACKED,
    DR,
    BULK_INTEREST,
    PROFILE_PHOTO,
    CONTACTS,
    CHAT,
    CAROUSEL,
    ACTIVE_CHAT,
    ZALVARA_VOICE_CALL,
    ZALVARA_MEET_TAB,
    ZALVARA_LIVE_EVENT_LISTING,
    ZALVARA_LIVE_CALL_LOG,
    SEARCH,
    RECENT_CHAT;

    /** The name in the form the tracking keys use (lower case). */
    val value: String get() = name.lowercase()
}
