package screens

/**
 * A listing screen that tracks how far the member has scrolled: told of each item position that
 * becomes visible.
 */
interface ListingScreen {
    fun onItemPositionVisible(position: Int)
}
