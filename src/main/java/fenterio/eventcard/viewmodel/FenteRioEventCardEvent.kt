package fenterio.eventcard.viewmodel

import app.di.config.ConfirmErrorType
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_listing.fragment.FenteRioOnboardingData
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.StoppageData
import event.state.FenteRioEventState

/** One-off things the event card asks its screen to do. */
sealed class FenteRioEventCardEvent {
    object ShowLoading : FenteRioEventCardEvent()
    object HideLoading : FenteRioEventCardEvent()

    /** The invitation was confirmed; the card is reloaded behind it. */
    object ClosePage : FenteRioEventCardEvent()

    /** The member has no pass left for the event they tried to confirm. */
    data class ShowNoBalance(val state: FenteRioEventState.Invited) : FenteRioEventCardEvent()

    data class ShowConfirmError(
        val errorType: ConfirmErrorType,
        val state: FenteRioEventState.Invited,
    ) : FenteRioEventCardEvent()

    /** Join a video event: its page, what to show first, and when the session ends. */
    data class ShowVoxCall(
        val eventId: Int,
        val url: String,
        val onboardingData: FenteRioOnboardingData,
        val showDeductionQuota: Boolean,
        val showTrialSuccess: Boolean,
        val endTime: Long,
    ) : FenteRioEventCardEvent()

    data class ShowOnboarding(val eventTimestamp: Long, val eventId: Int) : FenteRioEventCardEvent()

    /** Open the event's session link outside the app. */
    data class NavigateToJoin(val url: String) : FenteRioEventCardEvent()

    /** The members met at a finished event. */
    data class ShowMatches(val state: FenteRioEventState.PostEvent) : FenteRioEventCardEvent()

    data class ShowPastEventReason(val state: FenteRioEventState) : FenteRioEventCardEvent()
    data class ShowFyiStoppage(val stoppageData: StoppageData) : FenteRioEventCardEvent()
    data class ShowJoinNowStoppage(val stoppageData: StoppageData) : FenteRioEventCardEvent()

    /** Ask for camera, microphone and phone access, then put the event in the calendar. */
    data class RequestPermissions(
        val eventId: Int,
        val eventName: String,
        val isFreeTrial: Boolean,
        val isMonetized: Boolean,
        val onboardingData: FenteRioOnboardingData,
        val timestamp: Long,
    ) : FenteRioEventCardEvent()

    object ShowOptInSuccess : FenteRioEventCardEvent()
    data class ShowSuccessMessage(val message: String) : FenteRioEventCardEvent()
}
