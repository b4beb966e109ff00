package relationship.state

/**
 * A state whose CTA can be acknowledged (the upgrade prompt).
 */
interface AcknowledgeAction {
    fun acknowledge()
}
