package eventdetails

/** One-off things the live events page is told. */
sealed class ShaadiLiveEventDetailsEvent {
    /** The events pager moved to [index]. */
    data class TabSelected(val index: Int) : ShaadiLiveEventDetailsEvent()
}
