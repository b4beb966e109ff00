package app.profile.card

/**
 * Generic over the state type, so one listener type can serve different state kinds.
 */
interface ActionStateListener<T> {
    //true if consumed
    fun onActionStateReceived(state: T): Boolean
}
