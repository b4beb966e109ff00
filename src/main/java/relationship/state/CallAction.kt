package relationship.state

/**
 * A state offering the call / view-contact CTA.
 */
interface CallAction {
    fun call()
}
