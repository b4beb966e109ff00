package stoppage

import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.viewmodel.FenteRioNotificationType

/** The stoppage left open without an answer (null: none), and whether analytics are off for it. */
data class ShaadiLiveStoppageState(
    val pendingNotification: FenteRioNotificationType? = null,
    val eventId: Int? = null,
    val trackingDisabled: Boolean = false
)
