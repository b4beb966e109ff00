/*
 * Records a reason the user gave for a missed event. submitReason first sends a tracking event
 * built from the reason and from the event id and type in the submission args. It then appends
 * that event id to the persisted ids held by the preferences helper. Both steps run on the calling
 * thread, in that order.
 */
package app.fenterio.pastevent

import androidx.lifecycle.ViewModel
import app.fenterio.tracking.FenteRioEvents
import app.fenterio.tracking.SnowPlowCtaTracker
import com.zalvara.android.data.preference.persistable_preferences.IPersistablePreferencesHelper
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_past_reasons_submission_bottom_sheet.fragment.PastEventReasonSubmissionArgs

class PastEventReasonViewModel(
    private val fenteRioTracking: SnowPlowCtaTracker,
    private val persistablePreferencesHelper: IPersistablePreferencesHelper
) : ViewModel() {

    private fun saveReasonSubmittedEventId(eventId: Int) {
        // The += goes through the helper's property, so the id joins the ids already stored rather
        // than replacing them. Whether a repeated id is kept twice depends on that property's
        // type.
        persistablePreferencesHelper.reasonSubmittedEventIds += eventId
    }

    fun submitReason(reason: String, reasonSubmissionArgs: PastEventReasonSubmissionArgs) {
        fenteRioTracking.track(
            FenteRioEvents.ReasonSubmittedEvent(
                eventName = "zalvara_live_missed_event_reason_submitted",
                eventId = reasonSubmissionArgs.eventId,
                reason = reason,
                eventType = reasonSubmissionArgs.eventType
            )
        )
        // This runs only after track returns, so if the tracker throws, the id is never saved.
        saveReasonSubmittedEventId(reasonSubmissionArgs.eventId)
    }
}
