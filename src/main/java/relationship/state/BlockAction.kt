package relationship.state

/**
 * A state offering the chat CTA bound as the block action in the layouts.
 */
interface BlockAction {
    fun block()
}
