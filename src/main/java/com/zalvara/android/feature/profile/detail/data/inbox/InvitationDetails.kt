package com.zalvara.android.feature.profile.detail.data.inbox

/**
 * When and how an invitation was last acted on; receivedNew: not yet seen.
 */
data class InvitationDetails(
    val actionstatusTime: Int,
    val actionstatustext: String?,
    val receivedNew: Boolean,
)
