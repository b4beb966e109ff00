package profile.detail.state

/**
 * Move the pager to the profile at [position] (the profile the screen was opened for).
 */
data class ScrollToPositionEvent(val position: Int) : ViewState2()
