/*
 * Turns one listing event's details and the current time into a single FenteRioEventState, or into
 * null. map first derives shared display values: formatted time texts, the Kolkata day and month,
 * whole days left, and same-day and EventDay flags. It then branches on event status. Cancelled,
 * moderator, scheduled and unrecognised statuses return from that first branch, as do expired
 * events whose invitation is cancelled or invited. Closed events and the remaining expired events
 * fall through to a second branch keyed on invitation status. The SubmissionChecker is consulted
 * only when building DidntAttend.
 */
package event.state

import app.submission.EventIdUtils
import app.submission.SubmissionChecker
import com.zalvara.android.feature.zalvara_live.usecase.map_event_listing_to_ui_state.EventDay
import com.zalvara.android.feature.zalvara_live.usecase.map_event_listing_to_ui_state.PassStatus
import com.zalvara.android.utils.DateUtil
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.TextStyle
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Holds no state besides the injected checker. map queries that checker at most once per call, and
 * only on the DidntAttend path.
 */
class DefaultEventStateMapper(
    private val hasSubmittedMissedEventReason: SubmissionChecker,
) : EventStateMapper {

    /**
     * Gets which day the event is relative to the given day. It can be,
     * TODAY - if the day lies between the start of the event date and the event time
     * TOMORROW - if the day lies within one day before the start of the event date
     * OTHER - in all other cases
     *
     * @param dayTimeStamp - Day timestamp in seconds
     * @param eventTs - Event date timestamp in seconds
     * @return [EventDay] enum
     */
    private fun getEventDay(dayTimeStamp: Long, eventTs: Long): EventDay {
        // Starts from the event instant in the default Calendar time zone. The set call then
        // zeroes hour, minute and second, so eventDate holds local midnight of the event's date.
        // The millisecond field is left alone, but it is already zero because the input was whole
        // seconds.
        val eventDate = Calendar.getInstance()
        eventDate.timeInMillis = TimeUnit.SECONDS.toMillis(eventTs)
        // remove unwanted time from date.
        eventDate.set(
            eventDate.get(Calendar.YEAR),
            eventDate.get(Calendar.MONTH),
            eventDate.get(Calendar.DATE),
            0,
            0,
            0
        )
        val dayTimeInMillis = dayTimeStamp * 1000L
        // Worked example: an event at 18:00 on the 10th gives a TODAY window from 00:00 to 18:00
        // on the 10th. A day stamp of 09:00 on the 10th is TODAY, 20:00 on the 9th is TOMORROW,
        // and 19:00 on the 10th, after the event time, is OTHER.
        return when {
            dayTimeInMillis in (eventDate.timeInMillis.. (eventTs*1000L)) ->
                EventDay.TODAY
            // Both ends of this range are inclusive, but exact midnight has already matched TODAY
            // above. In practice TOMORROW covers the day before the event date's midnight.
            dayTimeInMillis in (eventDate.timeInMillis - TimeUnit.DAYS.toMillis(1)..eventDate.timeInMillis) ->
                EventDay.TOMORROW
            else -> EventDay.OTHER
        }
    }

    /**
     * Compares calendar year, month and day of month of two second-based timestamps in the default
     * zone, ignoring time of day. For example, 23:59 and 00:01 the next morning count as different
     * days.
     */
    private fun isSameDay(firstTimeStamp: Long, secondTimeStamp: Long): Boolean {
        val calendar1 = Calendar.getInstance().apply { timeInMillis = firstTimeStamp*1000L }
        val calendar2 = Calendar.getInstance().apply { timeInMillis = secondTimeStamp*1000L }
        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
                calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH) &&
                calendar1.get(Calendar.DAY_OF_MONTH) == calendar2.get(Calendar.DAY_OF_MONTH)
    }

    override fun map(requestDTO: RequestDTO): ResponseDTO {

        val eventData = requestDTO.fenteRioListingEventData.eventDetails
        // Day of month and month name are always derived in Asia/Kolkata, whatever
        // requestDTO.timeZone is. requestDTO.timeZone only drives the formatted time texts below.
        val timeZone = ZoneId.of("Asia/Kolkata")
        // currentTime arrives in milliseconds and is truncated to whole seconds so it can be
        // compared directly with the second-based timing fields.
        val currentTimeInSeconds: Long =
            TimeUnit.MILLISECONDS.toSeconds(requestDTO.currentTime)
        val eventDateTime = ZonedDateTime.ofInstant(
            Instant.ofEpochSecond(eventData.fenteRioEventTimingInfo.datetime),
            timeZone
        )
        // Keeps only the text before the first comma of dateTimeInfo. A string with no comma is
        // kept whole.
        val startTimeText = eventData.fenteRioEventTimingInfo.dateTimeInfo.split(
            ","
        ).first()
        // Whole days left, truncated toward zero: 36 hours ahead gives 1, 20 hours ahead gives 0,
        // and 36 hours in the past gives -1. Only values above zero become DaysLeft below;
        // everything else becomes Unavailable.
        val daysLeft = TimeUnit.SECONDS.toDays(eventData.fenteRioEventTimingInfo.datetime - currentTimeInSeconds).toInt()
        // Day of month of the event in Kolkata time, for example 5 for the 5th.
        val eventDay: Int = eventDateTime.dayOfMonth
        // Short English month name in Kolkata time, e.g. "Jan".
        val monthName = eventDateTime.month.getDisplayName(TextStyle.SHORT, Locale.ENGLISH)
        // The moderator end time serves as the registration close time handed to each state, and
        // as the exclusive upper bound of the moderator Live window.
        val registrationCloseTimeInSeconds =
            eventData.fenteRioEventTimingInfo.moderatorEndTime

        // Stays null unless a branch assigns it. A null state reaches the caller wrapped in
        // ResponseDTO.
        var eventState: FenteRioEventState? = null

        // These two flags use the timing info's currentDateTime, not requestDTO.currentTime, and
        // are passed only to the Attending states.
        val isSameDayEvent: Boolean = isSameDay( eventData.fenteRioEventTimingInfo.currentDateTime,eventData.fenteRioEventTimingInfo.datetime )
        val eventDay1 = getEventDay(eventData.fenteRioEventTimingInfo.currentDateTime,eventData.fenteRioEventTimingInfo.datetime)
        // isFreeTicket is passed to the states as their video preview flag.
        val videoPreviewFlag = eventData.isFreeTicket
        var timeText:String = eventData.fenteRioEventTimingInfo.startTime
        try {
            // Formats the event start, scaled from seconds to milliseconds, with pattern h:mm a in
            // requestDTO.timeZone, then lowercases the result with the default locale.
            timeText = DateUtil.convertTSToYYDDFormat( eventData.fenteRioEventTimingInfo.datetime * 1000 , requestDTO.timeZone.id , "h:mm a" ).lowercase(Locale.getDefault())
        }catch (e:Exception ){
            // keeps the start time text from the timing info
        }

        // Fallback range text built from the raw startTime and endTime strings. It is replaced
        // below only when both timestamps format successfully; if either call throws, neither
        // formatted value is used.
        var timeField : String =  eventData.fenteRioEventTimingInfo.startTime + " - " + eventData.fenteRioEventTimingInfo.endTime
        try {
            val startTime = DateUtil.convertTSToYYDDFormat( eventData.fenteRioEventTimingInfo.datetime  * 1000L, requestDTO.timeZone.id , "h:mm a" ).lowercase(Locale.getDefault())
            val endTime = DateUtil.convertTSToYYDDFormat( eventData.fenteRioEventTimingInfo.endTimeTimestamp * 1000L, requestDTO.timeZone.id , "h:mm a" ).lowercase(Locale.getDefault())
            timeField = "$startTime - $endTime"
        }catch (e:Exception){
            // keeps the start and end time texts from the timing info
        }
        // The same ActionHandler instance is passed unchanged into whichever state is built.
        val actions = requestDTO.actions
        // A null passStatus is sent through as an empty string, so fromApiStatus always receives a
        // non-null value.
        val passStatus = PassStatus.fromApiStatus(eventData.passStatus ?: "")

        // First branch, on event status. Every arm returns from map except expired events with
        // some other invitation status, and closed events.
        when  {
            // Cancelled events show a fixed message, whatever the invitation status or timing.
            eventData.status == "cancelled" -> {
                eventState = FenteRioEventState.GenericInfoState(
                    eventData.eventId,
                    eventData.name,
                    eventData.description,
                    timeField,
                    eventData.fenteRioEventTimingInfo.datetime,
                    eventDay,
                    monthName,
                    actions,
                    "Event has been Cancelled.",
                    true,
                    videoPreviewFlag,
                    eventData.status,
                    eventData.invitationStatus,
                    timeText,
                    registrationCloseTimeInSeconds,
                    eventData.joiningDeeplink,
                    passStatus
                )
                return ResponseDTO(eventState)
            }
            // Expired events with a cancelled or invited invitation return the missed message. Any
            // other invitation status leaves eventState null and continues to the
            // invitation-status branch below.
            eventData.status == "expired" -> {
                if (eventData.invitationStatus in listOf(
                        "cancelled",
                        "invited"
                    )
                ) {
                    eventState = FenteRioEventState.GenericInfoState(
                        eventData.eventId,
                        eventData.name,
                        eventData.description,
                        timeField,
                        eventData.fenteRioEventTimingInfo.datetime,
                        eventDay,
                        monthName,
                        actions,
                        "You missed the event",
                        true,
                        videoPreviewFlag,
                        eventData.status,
                        eventData.invitationStatus,
                        timeText,
                        registrationCloseTimeInSeconds,
                        eventData.joiningDeeplink,
                        passStatus
                    )
                    return ResponseDTO(eventState)
                }
                // other invitation statuses are resolved below
            }
            // A moderator event is chosen by time. Before the start it is Attending, from the
            // start up to but excluding the registration close time it is Live, and after that the
            // state is null.
            eventData.status == "moderator" -> {
                // Example: with a start at 1000 and a close at 4600, now 999 gives Attending, 1000
                // and 4599 give Live, and 4600 gives null.
                eventState = when {
                    //Event not started yet/before event day
                    currentTimeInSeconds < eventDateTime.toEpochSecond() -> {
                        FenteRioEventState.Attending(
                            eventData.eventId,
                            eventData.name,
                            eventData.description,
                            timeField,
                            eventData.fenteRioEventTimingInfo.datetime,
                            eventDay,
                            monthName,
                            registrationCloseTimeInSeconds,
                            eventData.images,
                            eventData.interestedCount,
                            if (daysLeft > 0) DaysLeftStatus.DaysLeft(daysLeft) else DaysLeftStatus.Unavailable,
                            eventData.status,
                            eventData.invitationStatus,
                            videoPreviewFlag,
                            timeText,
                            eventData.isMonetization,
                            actions,
                            isSameDay = isSameDayEvent,
                            eventDay1,
                            startTimeText,
                            eventData.joiningDeeplink,
                            passStatus
                        )
                    }
                    //on going event and registration not closed
                    eventDateTime.toEpochSecond() <= currentTimeInSeconds && currentTimeInSeconds < registrationCloseTimeInSeconds -> {
                        FenteRioEventState.Live(
                            eventData.eventId,
                            eventData.name,
                            eventData.description,
                            timeField,
                            eventData.fenteRioEventTimingInfo.datetime,
                            eventDay,
                            monthName,
                            timeText,
                            eventData.moderatorSessionLink,
                            registrationCloseTimeInSeconds,
                            eventData.status,
                            eventData.invitationStatus,
                            videoPreviewFlag,
                            eventData.isMonetization,
                            eventData.callType,
                            actions,
                            joinDeeplink = eventData.joiningDeeplink,
                            passStatus = passStatus
                        )
                    }
                    else -> {
                        // Once registration closes, a moderator event has no state, and the caller
                        // receives a ResponseDTO holding null.
                        null
                    }
                }
                return ResponseDTO(eventState)
            }
            eventData.status == "closed" -> {
                // resolved below by invitation status
            }
            // Scheduled events split on invitation status. Cancelled or invited users get a
            // registration-closed, seats-full, missed or Invited state; every other invitation
            // status gets Attending.
            eventData.status == "scheduled" -> {
                // True only while now lies between invitationExpireTime and the event start, both
                // ends inclusive. For example, with expiry at 900 and start at 1000, now 950 and
                // now 1000 are true, while now 1001 is false.
                var ongoingEventJustBeforeTime:Boolean = false
                if(eventData.fenteRioEventTimingInfo.invitationExpireTime <= currentTimeInSeconds && currentTimeInSeconds <= eventData.fenteRioEventTimingInfo.datetime) {
                    ongoingEventJustBeforeTime = true
                }

                if ( eventData.invitationStatus in  listOf("cancelled", "invited" )) {
                    // The checks run in order: closed registration inside that window wins over
                    // full seats, which wins over the event having started; otherwise the state is
                    // Invited. With expiry at 900 and start at 1000: isRegClose at now 950 gives
                    // the closed message; isRegFull at now 500 gives the full message; now 1001
                    // gives missed; and now 500 with neither flag gives Invited. `and` is the
                    // non-short-circuit Boolean infix, so both sides are always evaluated.
                    if( eventData.isRegClose and ongoingEventJustBeforeTime ){
                        //registrations closed between session start and event start
                        eventState = FenteRioEventState.GenericInfoState(
                            eventData.eventId,
                            eventData.name,
                            eventData.description,
                            timeField,
                            eventData.fenteRioEventTimingInfo.datetime,
                            eventDay,
                            monthName,
                            actions,
                            "Sorry! You missed out, as registrations for this event have been closed. Check out other upcoming events.",
                            false,
                            videoPreviewFlag,
                            eventData.status,
                            eventData.invitationStatus,
                            timeText,
                            registrationCloseTimeInSeconds,
                            eventData.joiningDeeplink,
                            passStatus
                        )
                    } else if ( eventData.isRegFull and ( currentTimeInSeconds < eventData.fenteRioEventTimingInfo.datetime )) {
                        //visible before event start time
                        eventState = FenteRioEventState.GenericInfoState(
                            eventData.eventId,
                            eventData.name,
                            eventData.description,
                            timeField,
                            eventData.fenteRioEventTimingInfo.datetime,
                            eventDay,
                            monthName,
                            actions,
                            "Sorry! You missed out, as all seats for this event have been booked. Check out other upcoming events.",
                            false,
                            videoPreviewFlag,
                            eventData.status,
                            eventData.invitationStatus,
                            timeText,
                            registrationCloseTimeInSeconds,
                            eventData.joiningDeeplink,
                            passStatus
                        )
                    }  else if ( currentTimeInSeconds >= eventData.fenteRioEventTimingInfo.datetime ) {
                        // event over for user
                        eventState = FenteRioEventState.GenericInfoState(
                            eventData.eventId,
                            eventData.name,
                            eventData.description,
                            timeField,
                            eventData.fenteRioEventTimingInfo.datetime,
                            eventDay,
                            monthName,
                            actions,
                            "You Missed the event",
                            true,
                            videoPreviewFlag,
                            eventData.status,
                            eventData.invitationStatus,
                            timeText,
                            registrationCloseTimeInSeconds,
                            eventData.joiningDeeplink,
                            passStatus
                        )
                    } else {
                        // invited or cancelled, event not started yet
                        eventState = FenteRioEventState.Invited(
                            eventData.eventId,
                            eventData.name,
                            eventData.description,
                            eventData.fenteRioEventTimingInfo.datetime,
                            eventDay,
                            monthName,
                            timeField,
                            eventData.images,
                            eventData.interestedCount,
                            eventData.fenteRioEventTimingInfo.invitationExpireTime,
                            if (daysLeft > 0) DaysLeftStatus.DaysLeft(daysLeft) else DaysLeftStatus.Unavailable,
                            eventData.status,
                            eventData.invitationStatus,
                            videoPreviewFlag,
                            actions,
                            timeText,
                            registrationCloseTimeInSeconds,
                            eventData.joiningDeeplink,
                            passStatus
                        )
                    }
                } else {
                    // Any other invitation status gets Attending. This branch checks no time, so
                    // that holds even after the event time has passed.
                    eventState = FenteRioEventState.Attending(
                        eventData.eventId,
                        eventData.name,
                        eventData.description,
                        timeField,
                        eventData.fenteRioEventTimingInfo.datetime,
                        eventDay,
                        monthName,
                        registrationCloseTimeInSeconds,
                        eventData.images,
                        eventData.interestedCount,
                        if (daysLeft > 0) DaysLeftStatus.DaysLeft(daysLeft) else DaysLeftStatus.Unavailable,
                        eventData.status,
                        eventData.invitationStatus,
                        videoPreviewFlag,
                        timeText,
                        eventData.isMonetization,
                        actions,
                        isSameDay = isSameDayEvent,
                        eventDay1,
                        startTimeText,
                        eventData.joiningDeeplink,
                        passStatus
                    )
                }
                return ResponseDTO(eventState)
            }
            else -> {
                // An unrecognised status reaches here with eventState still null.
                return ResponseDTO(eventState)
            }
        }

        // closed or expired events: the state depends on the invitation status
        when  {
            // Reached only for closed events and for expired events whose invitation is neither
            // cancelled nor invited. An invitation status that matches no arm leaves eventState
            // null.
            eventData.invitationStatus in listOf("accepted", "not_confirmed") -> {
                // The checker reports whether a missed-event reason was already submitted for this
                // event id, which first goes through EventIdUtils.passThrough. That flag is passed
                // into DidntAttend.
                eventState = FenteRioEventState.DidntAttend(
                    eventData.eventId,
                    eventData.name,
                    eventData.description,
                    timeField,
                    eventData.fenteRioEventTimingInfo.datetime,
                    eventDay,
                    monthName,
                    hasSubmittedMissedEventReason.checkSubmitted(EventIdUtils.passThrough(eventData.eventId)).hasSubmitted,
                    eventData.status,
                    eventData.invitationStatus,
                    videoPreviewFlag,
                    actions,
                    timeText,
                    registrationCloseTimeInSeconds,
                    eventData.joiningDeeplink,
                    passStatus
                )
            }
            eventData.invitationStatus == "confirmed" -> {
                // A positive matchesCount yields PostEvent with the count and feedback URL. Zero
                // or a negative count falls to ZeroInteractionPostEvent.
                eventState = if (eventData.matchesCount > 0) {
                    FenteRioEventState.PostEvent(
                        eventData.eventId,
                        eventData.name,
                        eventData.description,
                        timeField,
                        eventData.fenteRioEventTimingInfo.datetime,
                        eventData.fenteRioEventTimingInfo.startDate,
                        eventDay,
                        monthName,
                        eventData.matchesCount,
                        eventData.feedbackUrl,
                        eventData.status,
                        eventData.invitationStatus,
                        videoPreviewFlag,
                        actions,
                        timeText,
                        registrationCloseTimeInSeconds,
                        eventData.joiningDeeplink,
                        passStatus
                        )
                } else {
                    FenteRioEventState.ZeroInteractionPostEvent(
                        eventData.eventId,
                        eventData.name,
                        eventData.description,
                        timeField,
                        eventData.fenteRioEventTimingInfo.datetime,
                        eventDay,
                        monthName,
                        eventData.status,
                        eventData.invitationStatus,
                        videoPreviewFlag,
                        actions,
                        timeText,
                        registrationCloseTimeInSeconds,
                        eventData.joiningDeeplink,
                        passStatus
                    )
                }
            }
            // Expired invited events already returned in the first branch, so this arm only ever
            // serves closed events.
            eventData.invitationStatus == "invited" -> {
                eventState = FenteRioEventState.GenericInfoState(
                    eventData.eventId,
                    eventData.name,
                    eventData.description,
                    timeField,
                    eventData.fenteRioEventTimingInfo.datetime,
                    eventDay,
                    monthName,
                    actions,
                    "You Missed the event",
                    true,
                    videoPreviewFlag,
                    eventData.status,
                    eventData.invitationStatus,
                    timeText,
                    registrationCloseTimeInSeconds,
                    eventData.joiningDeeplink,
                    passStatus
                )
            }
        }


        // Result of the invitation-status branch, which may be null.
        return ResponseDTO(eventState)
    }
}
