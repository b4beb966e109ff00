package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_past_reasons_submission_bottom_sheet.fragment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The missed event a reason is asked for, and the kind of event it was (null if unknown). */
@Parcelize
data class PastEventReasonSubmissionArgs(val eventId: Int, val eventType: String?) : Parcelable
