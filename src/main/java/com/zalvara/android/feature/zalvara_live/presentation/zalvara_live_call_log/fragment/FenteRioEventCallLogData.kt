/*
 * A Parcelable record of one event's call-log details and its referrer, so it can travel in an
 * Intent or Bundle. Both status strings default to empty.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_call_log.fragment

import android.os.Parcelable
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_tracking.tracking.FenteRioEventCardReferrer
import kotlinx.parcelize.Parcelize

@Parcelize
data class FenteRioEventCallLogData(
    val eventId: Int,
    val eventName: String,
    val startDate: String,
    val feedbackUrl: String?,
    val referrer: FenteRioEventCardReferrer,
    var eventStatus: String = "",
    val invitationStatus: String = ""
) : Parcelable
