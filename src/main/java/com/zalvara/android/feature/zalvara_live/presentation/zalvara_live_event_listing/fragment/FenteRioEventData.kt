package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_listing.fragment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One live event as the calendar and the event screen take it: its id and name, whether the
 * member's ticket is free, whether the event is paid, the onboarding shown before it, and when it
 * happens (milliseconds since the epoch); whether passes were deducted for it and whether the member
 * may join on a free trial (the event screen's snackbars).
 */
@Parcelize
data class FenteRioEventData(
    val eventId: String,
    val eventName: String,
    val isFreeTicket: Boolean,
    val isMonetization: Boolean,
    val onboardingData: FenteRioOnboardingData,
    val timestamp: Long,
    val passesDeducted: Boolean = false,
    val freeTrialAvailable: Boolean = false,
) : Parcelable
