package com.zalvara.android.feature.profile.detail.data.inbox.dao

import com.zalvara.android.feature.profile.detail.data.inbox.InvitationData
import com.zalvara.android.feature.profile.detail.data.inbox.InvitationDetails

/**
 * One row of the InboxData table: a profile's invitation, kept apart from its Profile row.
 */
data class InboxData(
    val profileId: String,
    val invitationData: InvitationData,
    val invitationDetails: InvitationDetails,
)
