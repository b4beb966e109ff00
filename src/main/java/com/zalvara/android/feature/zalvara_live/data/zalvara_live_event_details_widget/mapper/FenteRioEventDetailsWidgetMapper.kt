package com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details_widget.mapper

import app.fenterio.event.EventDataHolder
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details_widget.repository.network.model.FenteRioEventDetailsWidgetNetworkModel
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.model.FenteRioEventType
import eventlisting.toEventDataHolder

/** The event card's answer as the stored event it shows; null when the answer holds no event. */
object FenteRioEventDetailsWidgetMapper {
    fun map(model: FenteRioEventDetailsWidgetNetworkModel): EventDataHolder? =
        model.event?.toEventDataHolder(FenteRioEventType.MostRelevant.value)
}
