/*
 * Declares the callbacks a live-event screen's host receives: banner visibility changes, a tapped
 * event card with its referrer tag, the event list being closed, and a chosen event type.
 */
package listeners

import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.model.FenteRioEventType
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_tracking.tracking.FenteRioEventCardReferrer
import event.state.FenteRioEventState as LiveEventState

interface LiveEventListener {
    fun onBannerVisibilityChanged(visible: Boolean)
    fun onEventCardClicked(event: LiveEventState.PostEvent, referrerTag: FenteRioEventCardReferrer)
    fun onEventListClosed()
    fun onEventTypeSelected(eventType: FenteRioEventType)
}
