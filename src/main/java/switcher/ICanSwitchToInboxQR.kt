package switcher

/**
 * A parent of the inbox listing that can switch it to the quick-respond (stack) view.
 */
interface ICanSwitchToInboxQR {
    fun switchToInboxQR()
}
