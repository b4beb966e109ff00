package stackhost

/** The stack's host, asked to take away what it shows over the stack (onboarding, tooltips). */
interface StackNavigationHost {
    fun hideOverlays()
}
