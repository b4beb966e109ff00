package fenterio

import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.StoppageData

/** One-off events of the live-event stoppage model; the screen consumes each after handling it. */
sealed class FenteRioState {
    data class ShowStoppage(val data: StoppageData) : FenteRioState()
    data class ShowNotificationStoppage(val data: StoppageData) : FenteRioState()

    /** The stoppage of the waiting event was left unanswered: its reminder is due on app stop. */
    object ScheduleLocalNotification : FenteRioState()
    object ShowIndicator : FenteRioState()
    object HideIndicator : FenteRioState()
    object ShowTooltip : FenteRioState()
}
