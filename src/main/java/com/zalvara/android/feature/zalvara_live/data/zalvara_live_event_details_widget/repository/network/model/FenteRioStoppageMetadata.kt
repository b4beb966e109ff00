/*
 * Holds mutable flags for whether the FYI and join-now stoppages were shown, with an optional
 * event id.
 */
package com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details_widget.repository.network.model

data class FenteRioStoppageMetadata(
	var hasFYIStoppageShown: Boolean,
	var hasJoinNowStoppageShown: Boolean,
	val eventId: Int? = null
)
