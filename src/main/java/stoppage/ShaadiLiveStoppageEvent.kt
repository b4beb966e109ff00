package stoppage

import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_listing.fragment.FenteRioOnboardingData
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.StoppageData
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.viewmodel.FenteRioStoppageActions

/** One-off events of [ShaadiLiveStoppageViewModel]; open, since each screen handles only its own. */
abstract class ShaadiLiveStoppageEvent {
    // home screen
    data class ShowStoppage(val stoppageData: StoppageData) : ShaadiLiveStoppageEvent()
    data class ShowUpcomingStoppage(val stoppageData: StoppageData) : ShaadiLiveStoppageEvent()
    object ScheduleLocalNotification : ShaadiLiveStoppageEvent()
    object ShowBadge : ShaadiLiveStoppageEvent()
    object HideBadge : ShaadiLiveStoppageEvent()
    object ShowDorvaNiaTooltip : ShaadiLiveStoppageEvent()

    // FYI stoppage (Click): Loading, then ActionResult or Error; Dismiss hides the progress
    object Loading : ShaadiLiveStoppageEvent()
    data class ActionResult(val action: FenteRioStoppageActions) : ShaadiLiveStoppageEvent()
    object Error : ShaadiLiveStoppageEvent()

    // join now stoppage (Clicked, JoinNow): Loading, then Dismiss(actions) / LaunchEvent or Error
    data class Dismiss(val actions: FenteRioStoppageActions? = null) : ShaadiLiveStoppageEvent()
    object HideLoading : ShaadiLiveStoppageEvent()
    data class LaunchEvent(
        val eventId: Int,
        val title: String,
        val onboardingData: FenteRioOnboardingData,
        val isFreeTrial: Boolean,
        val isMonetized: Boolean
    ) : ShaadiLiveStoppageEvent()

    // monetized FYI stoppage (ButtonClicked): ShowLoading, then ActionClicked or ShowError
    object ShowLoading : ShaadiLiveStoppageEvent()
    data class ActionClicked(val action: FenteRioStoppageActions) : ShaadiLiveStoppageEvent()
    object ShowError : ShaadiLiveStoppageEvent()
}
