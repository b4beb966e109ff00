package com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details_widget.repository.network.model

import com.google.gson.annotations.SerializedName
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.network.model.FenteRioEventListingNetworkModel

/**
 * The event card's answer (meet_event): the member's most relevant live event, in the listing's
 * form; no event when the member has none to show.
 */
data class FenteRioEventDetailsWidgetNetworkModel(
    @SerializedName("event") val event: FenteRioEventListingNetworkModel.EventItem?
)
