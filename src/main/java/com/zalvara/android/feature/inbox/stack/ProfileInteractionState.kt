package com.zalvara.android.feature.inbox.stack

/**
 * The profile just accepted or declined on the stack, so the next card can replace it.
 */
data class ProfileInteractionState(
    val isStackFromReceived: Boolean,
    val profileId: String,
    val customMessage: String?,
    val isFromFilteredOut: Boolean
)
