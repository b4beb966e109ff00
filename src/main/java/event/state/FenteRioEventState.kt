/*
 * Models each live event card as one of eight data-class states under one sealed base, so a `when`
 * over the base can cover every state without an else branch. The base declares the fields every
 * card shows, and each variant overrides all of them in its primary constructor. A variant adds
 * only what its own card needs, such as Attending's countdown and images, Live's session link and
 * call type, or PostEvent's match count and feedback link. Every constructor is internal, so
 * states are built only inside the module. The two helper predicates decide by subtype and the
 * free-ticket flag alone.
 */
package event.state

import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.model.FenteRioCallType
import com.zalvara.android.feature.zalvara_live.usecase.map_event_listing_to_ui_state.EventDay
import com.zalvara.android.feature.zalvara_live.usecase.map_event_listing_to_ui_state.PassStatus

/**
 * The UI state of one live event card, as [DefaultEventStateMapper] picks it from the event's
 * status and the member's invitation status. Timestamps are epoch seconds.
 * moderatorSessionEndTimeStamp is the registration close time of the event.
 */
sealed class FenteRioEventState {
    /**
     * Every variant overrides each of these abstract members, so code holding only the base type
     * can read them without first checking which state it has.
     */
    abstract val eventId: Int
    abstract val eventName: String
    abstract val eventDescription: String
    abstract val eventTimingDetails: String
    abstract val eventTimeStamp: Long
    abstract val eventDay: Int
    abstract val eventMonth: String
    /**
     * As a primary-constructor property of each data class, the handler takes part in equals,
     * hashCode and copy like every other field. Two states that differ only in their handler are
     * equal only if ActionHandler's own equals says so.
     */
    abstract val sendAction: ActionHandler
    abstract val eventStatus: String
    /**
     * Kept as raw text: Live's derived flags match it exactly against NOT_CONFIRMED, so a value
     * such as "Not_Confirmed" makes both flags false.
     */
    abstract val memberInvitationStatus: String
    /**
     * Read by isFreeTicketAttendingOrLive and by both of Live's not-confirmed flags, where it
     * decides which of the two can hold.
     */
    abstract val isFreeTicket: Boolean
    abstract val eventTime: String
    abstract val moderatorSessionEndTimeStamp: Long
    /**
     * Every variant but Live takes this as a constructor parameter; Live computes it from
     * joinDeeplink instead.
     */
    abstract val joiningDeeplink: String
    /**
     * The variants override this without a visibility modifier, so they inherit internal
     * visibility. Code outside the module cannot read the pass status, even from a concrete
     * variant.
     */
    internal abstract val passStatus: PassStatus

    /** The member is going to the event or is invited to it. */
    fun isAttendingOrInvited(): Boolean = this is Attending || this is Invited

    /** A free-ticket event that the member attends or that is live now. */
    fun isFreeTicketAttendingOrLive(): Boolean = isFreeTicket && (this is Attending || this is Live)

    /** A message card (cancelled, missed, registrations closed, seats full). */
    data class GenericInfoState internal constructor(
        override val eventId: Int,
        override val eventName: String,
        override val eventDescription: String,
        override val eventTimingDetails: String,
        override val eventTimeStamp: Long,
        override val eventDay: Int,
        override val eventMonth: String,
        override val sendAction: ActionHandler,
        val message: String,
        val isShowMorePadding: Boolean,
        override val isFreeTicket: Boolean,
        override val eventStatus: String,
        override val memberInvitationStatus: String,
        override val eventTime: String,
        override val moderatorSessionEndTimeStamp: Long,
        override val joiningDeeplink: String,
        override val passStatus: PassStatus
    ) : FenteRioEventState()

    /** The member attends an event that has not started yet. */
    data class Attending internal constructor(
        override val eventId: Int,
        override val eventName: String,
        override val eventDescription: String,
        override val eventTimingDetails: String,
        override val eventTimeStamp: Long,
        override val eventDay: Int,
        override val eventMonth: String,
        override val moderatorSessionEndTimeStamp: Long,
        val imagesList: List<String>,
        val interestedCount: Int,
        val countdownType: DaysLeftStatus,
        override val eventStatus: String,
        override val memberInvitationStatus: String,
        override val isFreeTicket: Boolean,
        override val eventTime: String,
        val isMonetization: Boolean,
        override val sendAction: ActionHandler,
        val isSameDay: Boolean,
        val exactEventDay: EventDay,
        val dateInfo: String,
        override val joiningDeeplink: String,
        override val passStatus: PassStatus
    ) : FenteRioEventState()

    /** The event is on now and registrations are still open. */
    data class Live internal constructor(
        override val eventId: Int,
        override val eventName: String,
        override val eventDescription: String,
        override val eventTimingDetails: String,
        override val eventTimeStamp: Long,
        override val eventDay: Int,
        override val eventMonth: String,
        override val eventTime: String,
        val moderatorSessionLink: String,
        override val moderatorSessionEndTimeStamp: Long,
        override val eventStatus: String,
        override val memberInvitationStatus: String,
        override val isFreeTicket: Boolean,
        val isMonetization: Boolean,
        val callType: FenteRioCallType,
        override val sendAction: ActionHandler,
        val joinDeeplink: String,
        override val passStatus: PassStatus
    ) : FenteRioEventState() {
        // Only a getter, with no stored field of its own. equals, hashCode and copy therefore see
        // only joinDeeplink, and copy(joinDeeplink = x) changes what joiningDeeplink returns as
        // well, so the two never differ.
        override val joiningDeeplink: String get() = joinDeeplink

        /** A paid event the member has not confirmed yet: joining uses up a pass. */
        val isPaidNotConfirmed: Boolean
            get() = isMonetization && !isFreeTicket && memberInvitationStatus == NOT_CONFIRMED

        /** A free-ticket event the member has not confirmed yet. */
        val isFreeTicketNotConfirmed: Boolean
            get() = isFreeTicket && memberInvitationStatus == NOT_CONFIRMED
    }

    /** The member is invited and has not confirmed; invitationExpiryTime is the session start. */
    data class Invited internal constructor(
        override val eventId: Int,
        override val eventName: String,
        override val eventDescription: String,
        override val eventTimeStamp: Long,
        override val eventDay: Int,
        override val eventMonth: String,
        override val eventTimingDetails: String,
        val imagesList: List<String>,
        val interestedCount: Int,
        val invitationExpiryTime: Long,
        val countdownType: DaysLeftStatus,
        override val eventStatus: String,
        override val memberInvitationStatus: String,
        override val isFreeTicket: Boolean,
        override val sendAction: ActionHandler,
        override val eventTime: String,
        override val moderatorSessionEndTimeStamp: Long,
        override val joiningDeeplink: String,
        override val passStatus: PassStatus
    ) : FenteRioEventState()

    /** The event is over and the member did not attend. */
    data class DidntAttend internal constructor(
        override val eventId: Int,
        override val eventName: String,
        override val eventDescription: String,
        override val eventTimingDetails: String,
        override val eventTimeStamp: Long,
        override val eventDay: Int,
        override val eventMonth: String,
        val hasSubmittedReason: Boolean,
        override val eventStatus: String,
        override val memberInvitationStatus: String,
        override val isFreeTicket: Boolean,
        override val sendAction: ActionHandler,
        override val eventTime: String,
        override val moderatorSessionEndTimeStamp: Long,
        override val joiningDeeplink: String,
        override val passStatus: PassStatus
    ) : FenteRioEventState()

    /** The member attended and has matches from the event. */
    data class PostEvent internal constructor(
        override val eventId: Int,
        override val eventName: String,
        override val eventDescription: String,
        override val eventTimingDetails: String,
        override val eventTimeStamp: Long,
        val startDateString: String,
        override val eventDay: Int,
        override val eventMonth: String,
        val matchesCount: Int,
        val feedbackUrl: String,
        override val eventStatus: String,
        override val memberInvitationStatus: String,
        override val isFreeTicket: Boolean,
        override val sendAction: ActionHandler,
        override val eventTime: String,
        override val moderatorSessionEndTimeStamp: Long,
        override val joiningDeeplink: String,
        override val passStatus: PassStatus
    ) : FenteRioEventState()

    /** The member attended but has no matches from the event. */
    data class ZeroInteractionPostEvent internal constructor(
        override val eventId: Int,
        override val eventName: String,
        override val eventDescription: String,
        override val eventTimingDetails: String,
        override val eventTimeStamp: Long,
        override val eventDay: Int,
        override val eventMonth: String,
        override val eventStatus: String,
        override val memberInvitationStatus: String,
        override val isFreeTicket: Boolean,
        override val sendAction: ActionHandler,
        override val eventTime: String,
        override val moderatorSessionEndTimeStamp: Long,
        override val joiningDeeplink: String,
        override val passStatus: PassStatus
    ) : FenteRioEventState()

    /** A past event whose final state is still being worked out (shows a placeholder card). */
    data class PastEventIntermediaryState internal constructor(
        override val eventId: Int,
        override val eventName: String,
        override val eventDescription: String,
        override val eventTimingDetails: String,
        override val eventTimeStamp: Long,
        override val eventDay: Int,
        override val eventMonth: String,
        override val eventStatus: String,
        override val memberInvitationStatus: String,
        override val isFreeTicket: Boolean,
        override val sendAction: ActionHandler,
        override val eventTime: String,
        override val moderatorSessionEndTimeStamp: Long,
        override val joiningDeeplink: String,
        override val passStatus: PassStatus
    ) : FenteRioEventState()

    /**
     * Private to the sealed class, yet still readable from nested classes such as Live, because
     * Kotlin lets nested classes see their outer class's private members.
     */
    private companion object {
        // The exact invitation status that Live's flags test for. Example: with isMonetization
        // true, isFreeTicket false and this status, isPaidNotConfirmed is true and
        // isFreeTicketNotConfirmed is false. Flip isFreeTicket to true and the results swap. One
        // flag needs isFreeTicket false and the other needs it true, so both are never true at
        // once.
        const val NOT_CONFIRMED = "not_confirmed"
    }
}
