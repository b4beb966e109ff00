package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_listing.fragment

import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.model.FenteRioEventType
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_tracking.tracking.FenteRioEventCardReferrer
import event.state.FenteRioEventState

/** What the live events screens tell the activity that hosts them. */
interface FenteRioEventListener {
    /** A promotion banner is being loaded (true) or has settled (false). */
    fun onBannerVisibilityChanged(isShowing: Boolean)

    /** "View all" of one kind of event. */
    fun onEventTypeSelected(eventType: FenteRioEventType)

    fun onEventListClosed()

    /** A finished event's card: show whom the member met there. */
    fun onEventCardClicked(postEvent: FenteRioEventState.PostEvent, referrer: FenteRioEventCardReferrer)
}
