/*
 * Holds an event's timing both as Long values and as preformatted strings, including invitation,
 * cancellation and moderator deadlines.
 */
package app.fenterio.event

data class FenteRioEventTimingInfo(
    val datetime: Long,
    val endTimeTimestamp: Long,
    val dateTimeInfo: String,
    val endTime: String,
    val currentDateTime: Long,
    val intervalDuration: String,
    val invitationExpireTime: Long,
    val moderatorEndTime: Long,
    val startDate: String,
    val startTime: String,
    val cancellationExpireTime: Long
)
