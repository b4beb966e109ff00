package com.zalvara.android.tracking.metadata

/**
 * The app's top-level tabs. Screens store a tab by its name and read it back with valueOf.
 */
enum class TAB {
    MATCHES,
    INVITATIONS,
    CONVERSATIONS,
    DORVANIA,
    WHATS_NEW;

    /** The name in the form the tracking keys use (lower case). */
    val value: String get() = name.lowercase()
}
