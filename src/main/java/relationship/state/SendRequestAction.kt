package relationship.state

/**
 * A state that can send a request (phone verification).
 */
interface SendRequestAction {
    fun sendRequest()
}
