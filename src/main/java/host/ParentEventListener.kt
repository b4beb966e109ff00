package host

/** A screen hosting an events list: told when the list has shown a message about an event. */
interface ParentEventListener {
    /** [payload]: the id of the event the message was about. */
    fun onMessageHandled(payload: Int)
}
