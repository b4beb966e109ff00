/*
 * Contract for sending one family-details tracking event together with the referrer that led to
 * it.
 */
package app.familydetails.tracking

import com.zalvara.kmm.members.family_details.domain.usecase.family_details_tracking.FamilyDetailsReferrer

interface FamilyDetailsTracker {
    fun track(requestDTO: RequestDTO)

    data class RequestDTO(val event: TrackingEvent, val referrer: FamilyDetailsReferrer)
}
