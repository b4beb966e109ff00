package com.zalvara.android.feature.profile.detail.data.inbox

import com.zalvara.android.feature.profile.detail.data.Footer

/**
 * What an invitation shows: its text lines, the footer action (message) and the profile's status
 * message.
 */
data class InvitationData(
    val data: List<String>,
    val message: Footer?,
    val profileStatusMessage: String?,
)
