package relationship.state

/**
 * A state that can remove the profile from the list.
 */
interface RemoveAction {
    fun removeProfile()
}
