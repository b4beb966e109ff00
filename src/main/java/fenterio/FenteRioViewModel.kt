package fenterio

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details_widget.repository.network.model.FenteRioStoppageMetadata
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.StoppageData
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.viewmodel.FenteRioNotificationSource
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.viewmodel.FenteRioStoppageType
import javax.inject.Inject

/**
 * The home screen's side of the live event (the older home delegate): the stoppage metadata the
 * app keeps (which event waits, and whether its FYI and Join-now stoppages were shown) decides
 * the My Zalvara indicator and which stoppage opens.
 *
 * - Load / Refresh: ShowIndicator while an event waits with a stoppage not yet shown, else
 *   HideIndicator.
 * - CheckStoppage: the Join-now stoppage once the FYI one was shown, else the FYI one; a waiting
 *   event whose stoppages were both shown gets its reminder scheduled instead.
 * - NotificationStoppage: the stoppage the notification names.
 */
class FenteRioViewModel @Inject constructor(
    private val preferenceHelper: AppPreferenceHelper
) : ViewModel() {

    private val eventData = MutableLiveData<FenteRioState?>()

    fun getEvent(): LiveData<FenteRioState?> = eventData

    /** The screen handled the last event; it is not delivered again to a new observer. */
    fun consumeEvent() {
        eventData.value = null
    }

    fun onAction(action: FenteRioAction) {
        val metadata = preferenceHelper.getFenteRioStoppageMetadata()
        when (action) {
            FenteRioAction.Load, FenteRioAction.Refresh -> eventData.value =
                if (hasPendingStoppage(metadata)) FenteRioState.ShowIndicator else FenteRioState.HideIndicator
            FenteRioAction.CheckStoppage -> checkStoppage(metadata)
            is FenteRioAction.NotificationStoppage -> eventData.value = FenteRioState.ShowNotificationStoppage(
                stoppageData(typeOf(action.source), metadata?.eventId)
            )
        }
    }

    private fun checkStoppage(metadata: FenteRioStoppageMetadata?) {
        val eventId = metadata?.eventId ?: return
        eventData.value = when {
            !metadata.hasFYIStoppageShown -> FenteRioState.ShowStoppage(stoppageData(FenteRioStoppageType.FYI, eventId))
            !metadata.hasJoinNowStoppageShown -> FenteRioState.ShowStoppage(stoppageData(FenteRioStoppageType.JoinNow, eventId))
            else -> FenteRioState.ScheduleLocalNotification
        }
    }

    private fun hasPendingStoppage(metadata: FenteRioStoppageMetadata?): Boolean =
        metadata?.eventId != null && !(metadata.hasFYIStoppageShown && metadata.hasJoinNowStoppageShown)

    private fun typeOf(source: FenteRioNotificationSource): FenteRioStoppageType = when (source) {
        FenteRioNotificationSource.JOIN_NOW_PRE_STOPPAGE,
        FenteRioNotificationSource.JOIN_NOW_OPT_OUT_CLICK -> FenteRioStoppageType.JoinNow
        else -> FenteRioStoppageType.FYI
    }

    private fun stoppageData(type: FenteRioStoppageType, eventId: Int?): StoppageData = StoppageData(
        stoppageType = type,
        isMonetized = false,
        isFreeTrial = false,
        paymentSource = PAYMENT_SOURCE,
        eventId = eventId
    )

    private companion object {
        const val PAYMENT_SOURCE = "sl_home_stoppage"
    }
}
