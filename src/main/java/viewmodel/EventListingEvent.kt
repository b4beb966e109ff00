package viewmodel

import app.di.config.ConfirmErrorType
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.model.FenteRioCallType
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.StoppageData
import event.state.FenteRioEventState

/** One-off things the events list asks its screen to do. */
sealed class EventListingEvent {
    /** A finished event's card: whom the member met there. */
    data class EventCardClicked(val link: FenteRioEventState.PostEvent) : EventListingEvent()
    data class PastReasonsRequested(val eventState: FenteRioEventState) : EventListingEvent()

    /** A confirmation is in progress (true) or done (false). */
    data class BannerVisibility(val visible: Boolean) : EventListingEvent()
    data class ShowError(val errorType: ConfirmErrorType, val eventState: FenteRioEventState) : EventListingEvent()

    /** [payload] tells the parent screen which event the message is about. */
    data class ShowMessage(val message: String, val payload: Int) : EventListingEvent()

    /** The member has no pass left: offer premium. */
    data class EvriNor(val eventState: FenteRioEventState) : EventListingEvent()
    object OptInSuccess : EventListingEvent()
    data class CancelConfirmation(val eventState: FenteRioEventState) : EventListingEvent()

    /** Join a live event: video events in the app, others at [url]. */
    data class Call(
        val eventId: Int,
        val eventName: String,
        val isMonetized: Boolean,
        val startTime: Long,
        val isFreeTrial: Boolean,
        val callType: FenteRioCallType,
        val url: String,
    ) : EventListingEvent()

    data class OpenStoppage(val stoppageData: StoppageData) : EventListingEvent()
}
