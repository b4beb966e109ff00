package relationship.state

/**
 * A state that can be dismissed.
 */
interface Dismissible {
    fun dismiss()
}
