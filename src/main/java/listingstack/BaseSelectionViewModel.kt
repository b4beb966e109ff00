package listingstack

/**
 * What the received inbox's stack asks of the screen that switches between it and the list: show
 * the stack again, or fall back to the list (when the stack has run out of profiles).
 */
interface BaseSelectionViewModel {
    fun onRetry()
    fun switchToListing()
}
