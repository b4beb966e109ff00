package com.zalvara.android.feature.chat.meet_tab

import com.zalvara.android.feature.chat.meet.receivers.CallType

/**
 * The member a free user tried to meet, for the premium pitch that takes the call's place.
 */
data class EvriNorData(
    val profileName: String,
    val profileId: String,
    val profileGender: String,
    val profilePic: String?,
    val callType: CallType,
)
