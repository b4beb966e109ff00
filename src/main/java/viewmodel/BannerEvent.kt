package viewmodel

/** What a live-event banner tells its view model. */
sealed class BannerEvent {
    /** The event's start time has passed (now, in epoch ms) and its session is still open. */
    data class EventLive(val eventId: Int, val now: Long) : BannerEvent()
}
