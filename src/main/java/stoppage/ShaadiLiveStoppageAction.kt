package stoppage

import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.viewmodel.FenteRioNotificationSource
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.viewmodel.FenteRioStoppageActions
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.viewmodel.FenteRioStoppageType

/**
 * What the home screen and the stoppage screens ask of [ShaadiLiveStoppageViewModel]. Each screen
 * family names its clicks its own way (Click: FYI, Clicked: join now, ButtonClicked: monetized),
 * and gets its answer in its own events.
 */
sealed class ShaadiLiveStoppageAction {
    object Load : ShaadiLiveStoppageAction()
    object CheckLiveEvent : ShaadiLiveStoppageAction()
    object Refresh : ShaadiLiveStoppageAction()
    data class NotificationClicked(val source: FenteRioNotificationSource) : ShaadiLiveStoppageAction()

    data class Shown(val type: FenteRioStoppageType, val action: FenteRioStoppageActions, val eventId: Int? = null) : ShaadiLiveStoppageAction()
    data class StoppageShown(val type: FenteRioStoppageType, val action: FenteRioStoppageActions, val eventId: Int? = null) : ShaadiLiveStoppageAction()
    data class Click(val type: FenteRioStoppageType, val action: FenteRioStoppageActions, val eventId: Int? = null) : ShaadiLiveStoppageAction()
    data class Clicked(val type: FenteRioStoppageType, val action: FenteRioStoppageActions, val eventId: Int? = null) : ShaadiLiveStoppageAction()
    data class ButtonClicked(val type: FenteRioStoppageType, val action: FenteRioStoppageActions, val eventId: Int? = null) : ShaadiLiveStoppageAction()
    data class JoinNow(val showDeductionQuota: Boolean, val showFreeTrialSuccess: Boolean) : ShaadiLiveStoppageAction()
}
