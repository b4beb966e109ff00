package relationship.state

/**
 * A state that can accept the other member's interest.
 */
interface AcceptAction {
    fun accept()
}
