package relationship.state

/**
 * A state from which an interest can be sent.
 */
interface Connectable {
    fun connect()
}
