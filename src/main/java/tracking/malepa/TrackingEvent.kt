package tracking.malepa

interface TrackingEvent {

    data class RequestDTO(
        val event: NumberVerificationScreenEvent,
        val source: EventSource
    )

    fun track(requestDTO : RequestDTO)
}
