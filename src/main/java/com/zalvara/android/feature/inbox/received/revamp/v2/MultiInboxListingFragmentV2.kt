/*
 * Extends the inbox listing only to choose its sticky-header mode from a fragment argument.
 */
package com.zalvara.android.feature.inbox.received.revamp.v2

import com.zalvara.android.feature.inbox.received.revamp.v1.MultiInboxListingFragment

/** The inbox listing whose sticky-header mode comes from the "inbox_enable_stickey_headers" argument. */
open class MultiInboxListingFragmentV2 : MultiInboxListingFragment() {

    enum class InboxListingHeaderMode { enabled, appbar }

    /**
     * The argument must match an entry name exactly, case included, so "appbar" gives appbar,
     * while "APPBAR", an unknown value, a missing argument or no arguments all give enabled.
     */
    override val headerMode: InboxListingHeaderMode
        get() = arguments?.getString("inbox_enable_stickey_headers")
            ?.let { mode -> InboxListingHeaderMode.values().firstOrNull { it.name == mode } }
            ?: InboxListingHeaderMode.enabled
}
