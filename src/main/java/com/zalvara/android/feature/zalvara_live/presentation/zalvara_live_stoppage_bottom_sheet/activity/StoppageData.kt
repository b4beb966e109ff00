/*
 * Carries a stoppage screen's inputs through intent extras and fragment arguments; @Parcelize
 * generates the Parcelable code that lets it sit in a Bundle.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity

import android.os.Parcelable
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.viewmodel.FenteRioStoppageType
import com.zalvara.android.feature.zalvara_live.usecase.map_event_listing_to_ui_state.EventDay
import kotlinx.parcelize.Parcelize

/**
 * Only stoppageType, isMonetized, isFreeTrial and paymentSource are required. The rest default,
 * for example endTime 0, eventId null, exactEventDay OTHER and source BUTTON.
 */
@Parcelize
data class StoppageData(
    val stoppageType: FenteRioStoppageType,
    val showFreeTrialSuccess: Boolean = false,
    val isMonetized: Boolean,
    val isFreeTrial: Boolean,
    val paymentSource: String,
    val startTime: String? = null,
    val startDate: String? = null,
    val showDeductionQuota: Boolean = false,
    val endTime: Long = 0,
    val eventId: Int? = null,
    val exactEventDay: EventDay = EventDay.OTHER,
    val source: Source = Source.BUTTON
) : Parcelable
