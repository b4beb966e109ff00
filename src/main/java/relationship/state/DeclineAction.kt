package relationship.state

/**
 * A state offering the CTA bound as the decline action in the layouts.
 */
interface DeclineAction {
    fun decline()
}
