package com.zalvara.android.feature.inbox.base

/** The payload of an inbox row's change (notifyItemChanged): the row's new profile. */
data class InboxPayload(val profile: Any?)
