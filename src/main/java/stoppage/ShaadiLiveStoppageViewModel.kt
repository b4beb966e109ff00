/*
 * Screen actions come into onAction (sendAction is the same call). A Shown action marks the
 * stoppage as awaiting an answer and reports it to the server. A click action clears that mark,
 * emits a loading event, reports the answer, then emits the hide-loading event and the result or
 * error event that the action's screen family expects. The state also holds the analytics switch,
 * which trackEvent checks. The shown flags are saved per event id in preferences through
 * saveShown.
 */
package stoppage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fenterio.stoppage.FenteRioStoppageRepository
import app.viewmodel.LiveViewModel
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details_widget.repository.network.model.FenteRioStoppageMetadata
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_stoppage.network.StoppageUserAction
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.viewmodel.FenteRioNotificationType
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.viewmodel.FenteRioStoppageActions
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.viewmodel.FenteRioStoppageType
import com.zalvara.android.utils.tracking.FirebaseTracking
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The live-event stoppage: sends the user's answer to the server, keeps which stoppage was shown
 * (preferences) and which one is left unanswered (for the local notification on app stop).
 */
class ShaadiLiveStoppageViewModel @Inject constructor(
    private val preferenceHelper: AppPreferenceHelper,
    private val stoppageRepository: FenteRioStoppageRepository
) : ViewModel(), LiveViewModel<ShaadiLiveStoppageState, ShaadiLiveStoppageEvent> {

    override val state = MutableLiveData<ShaadiLiveStoppageState?>(ShaadiLiveStoppageState())
    /**
     * Events stay set until reset or clearEvent puts null back.
     */
    override val event = MutableLiveData<ShaadiLiveStoppageEvent?>()

    /**
     * A null state value reads as the default state, so the copy calls below never see null.
     */
    private val current: ShaadiLiveStoppageState
        get() = state.value ?: ShaadiLiveStoppageState()

    override fun reset() {
        event.value = null
    }

    fun clearEvent() = reset()

    fun sendAction(action: ShaadiLiveStoppageAction) = onAction(action)

    fun onAction(action: ShaadiLiveStoppageAction) {
        when (action) {
            is ShaadiLiveStoppageAction.Shown -> onShown(action.type, action.action, action.eventId)
            is ShaadiLiveStoppageAction.StoppageShown -> onShown(action.type, action.action, action.eventId)
            is ShaadiLiveStoppageAction.Click -> answer(action.type, action.action, action.eventId,
                ShaadiLiveStoppageEvent.Loading, ShaadiLiveStoppageEvent.Dismiss(), ShaadiLiveStoppageEvent.ActionResult(action.action), ShaadiLiveStoppageEvent.Error)
            is ShaadiLiveStoppageAction.Clicked -> answer(action.type, action.action, action.eventId,
                ShaadiLiveStoppageEvent.Loading, ShaadiLiveStoppageEvent.HideLoading, ShaadiLiveStoppageEvent.Dismiss(action.action), ShaadiLiveStoppageEvent.Error)
            is ShaadiLiveStoppageAction.ButtonClicked -> answer(action.type, action.action, action.eventId,
                ShaadiLiveStoppageEvent.ShowLoading, ShaadiLiveStoppageEvent.HideLoading, ShaadiLiveStoppageEvent.ActionClicked(action.action), ShaadiLiveStoppageEvent.ShowError)
            is ShaadiLiveStoppageAction.NotificationClicked -> state.value = current.copy(pendingNotification = null)
            // Load, CheckLiveEvent, Refresh, JoinNow need the live-event listing (not in the build yet).
            else -> Unit
        }
    }

    /** Analytics of the stoppage screens; off once updateTrackingState disabled them for the event. */
    fun trackEvent(name: String, eventId: Int?) {
        // Analytics are skipped only for the event id they were turned off for. For example,
        // turned off for event 7, trackEvent(name, 8) is still sent.
        if (current.trackingDisabled && current.eventId == eventId) return
        // An event with no id is sent with no parameters.
        FirebaseTracking.trackEvent2(name, if (eventId != null) mapOf("event_id" to eventId) else emptyMap())
    }

    fun logAnalytics(name: String, eventId: Int?) = trackEvent(name, eventId)

    fun updateTrackingState(disableAllAnalyticsTracking: Boolean, eventId: Int?) {
        // Both fields are replaced together, so turning off analytics for one event id ends the
        // setting kept for the previous one.
        state.value = current.copy(trackingDisabled = disableAllAnalyticsTracking, eventId = eventId)
    }

    /**
     * With no type given, this records the join now stoppage.
     */
    fun setStoppageVisible(visible: Boolean, type: FenteRioStoppageType = FenteRioStoppageType.JoinNow, eventId: Int?) =
        saveShown(type, visible, eventId)

    fun updateStoppageStatus(isShown: Boolean, eventId: Int?) = saveShown(FenteRioStoppageType.FYI, isShown, eventId)

    /** The stoppage shown and left unanswered, if any: its local notification is due on app stop. */
    fun getNotificationType(): FenteRioNotificationType? = current.pendingNotification

    private fun saveShown(type: FenteRioStoppageType, shown: Boolean, eventId: Int?) {
        // Earlier flags are only kept for the same event id. For example, stored {FYI true, event
        // 5} followed by saveShown(JoinNow, true, 6) saves {FYI false, JoinNow true, event 6}.
        val old = preferenceHelper.getFenteRioStoppageMetadata()?.takeIf { it.eventId == eventId }
        preferenceHelper.setFenteRioStoppageMetadata(
            FenteRioStoppageMetadata(
                hasFYIStoppageShown = if (type == FenteRioStoppageType.FYI) shown else old?.hasFYIStoppageShown ?: false,
                hasJoinNowStoppageShown = if (type == FenteRioStoppageType.JoinNow) shown else old?.hasJoinNowStoppageShown ?: false,
                eventId = eventId
            )
        )
    }

    private fun onShown(type: FenteRioStoppageType, action: FenteRioStoppageActions, eventId: Int?) {
        // Every type other than JoinNow leaves an FYI notification pending.
        val pending = if (type == FenteRioStoppageType.JoinNow) FenteRioNotificationType.JoinNow else FenteRioNotificationType.FYI
        state.value = current.copy(pendingNotification = pending)
        // The result of the send is not used: a shown stoppage emits no event.
        viewModelScope.launch { send(type, action, eventId) }
    }

    private fun answer(
        type: FenteRioStoppageType,
        action: FenteRioStoppageActions,
        eventId: Int?,
        loading: ShaadiLiveStoppageEvent,
        hideLoading: ShaadiLiveStoppageEvent,
        result: ShaadiLiveStoppageEvent,
        error: ShaadiLiveStoppageEvent
    ) {
        // An answered stoppage no longer needs its local notification.
        state.value = current.copy(pendingNotification = null)
        // The loading event is set at once, before the request starts.
        event.value = loading
        viewModelScope.launch {
            val sent = send(type, action, eventId)
            // The hide-loading event comes before the result. For Click, that is a Dismiss with no
            // action.
            event.value = hideLoading
            // A failed send or a thrown exception gives the error event. No retry is made.
            event.value = if (sent) result else error
        }
    }

    private suspend fun send(type: FenteRioStoppageType, action: FenteRioStoppageActions, eventId: Int?): Boolean =
        try {
            // Reports the type's name, the action's value and the event id; the result's isSuccess
            // becomes the return value.
            stoppageRepository.sendUserAction(StoppageUserAction(type.name, action.value, eventId)).isSuccess
        } catch (e: Exception) {
            false
        }
}
