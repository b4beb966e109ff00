package app.fenterio.tracking

import com.zalvara.android.feature.zalvara_live.data.zalvara_live_tracking.tracking.FenteRioCTAReferrer
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_tracking.tracking.FenteRioEventCardReferrer

/**
 * The live events' tracking events that [SnowPlowCtaTracker] sends: CTA clicks (with a referrer
 * constant or a free referrer string), events about one event card, and the reason a member
 * gives for missing an event.
 */
sealed class FenteRioEvents {

    /** A CTA click; referrer and eventId are left out of the payload when null. */
    class TrackingEventBuilder(
        eventName: String,
        val eventId: Int? = null,
        val referrer: FenteRioCTAReferrer? = null
    ) : FenteRioEvents() {
        val event: String = eventName
    }

    /** A CTA click whose referrer is a free string (for example the CTA's name). */
    open class CtaEvent(
        val event: String,
        val referrer: String?,
        val eventId: Int?
    ) : FenteRioEvents() {
        /** The same click, under the name the main screen builds it with. */
        class Click(event: String, referrer: String?, eventId: Int?) : CtaEvent(event, referrer, eventId)
    }

    /** A new-design CTA click: the CTA's name is sent as the referrer. */
    class TrackNewCta(
        eventName: String,
        ctaName: String?,
        eventId: Int?
    ) : CtaEvent(eventName, ctaName, eventId)

    /** An event about one event card, with the member's invitation and the event's status. */
    open class MultiEvent(
        val event: String,
        val eventId: Int,
        val memberInvitationStatus: String,
        val fenteRioEventStatus: String,
        val referrer: FenteRioEventCardReferrer
    ) : FenteRioEvents()

    /** A [MultiEvent] named as its callers build it, from where the card was opened. */
    class TrackWithReferrer(
        eventName: String,
        memberInvitationStatus: String,
        eventStatus: String,
        eventId: Int,
        referrer: FenteRioEventCardReferrer
    ) : MultiEvent(eventName, eventId, memberInvitationStatus, eventStatus, referrer)

    /**
     * The reason a member gave for missing a past event. The reason sheet opens from the event
     * listing, so that is the referrer unless the caller names another.
     */
    class ReasonSubmittedEvent(
        eventName: String,
        val eventId: Int,
        val reason: String,
        val eventType: String?,
        val referrer: FenteRioEventCardReferrer = FenteRioEventCardReferrer.MULTI_EVENT_LISTING
    ) : FenteRioEvents() {
        val event: String = eventName
    }
}
