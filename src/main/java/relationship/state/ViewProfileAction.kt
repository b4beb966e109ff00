package relationship.state

/**
 * A state that can open the member's contact details.
 */
interface ViewProfileAction {
    fun viewProfile()
}
