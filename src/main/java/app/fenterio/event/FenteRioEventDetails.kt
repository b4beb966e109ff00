/*
 * Holds one event's text, status strings, registration and ticket flags, image URLs, counts,
 * timing and call type.
 */
package app.fenterio.event

import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.model.FenteRioCallType

/**
 * Only passStatus may be null, and no field has a default, so callers must supply every other
 * value.
 */
data class FenteRioEventDetails(
    val eventId: Int,
    val name: String,
    val description: String,
    val status: String,
    val invitationStatus: String,
    val gender: String,
    val moderatorSessionLink: String,
    val feedbackUrl: String,
    val isRegClose: Boolean,
    val isRegFull: Boolean,
    val isFreeTicket: Boolean,
    val isMonetization: Boolean,
    val images: List<String>,
    val interestedCount: Int,
    val interestedDisplayCount: Int,
    val matchesCount: Int,
    val fenteRioEventTimingInfo: FenteRioEventTimingInfo,
    val callType: FenteRioCallType,
    val joiningDeeplink: String,
    val passStatus: String?
)
