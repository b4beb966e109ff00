package app.swipe.events

/** What the swipe stack's container shows. */
sealed class SwipeMatchesContainerState

/** The undo prompt goes: its swipe was committed or rolled back, or work is under way. */
object DismissSnackbar : SwipeMatchesContainerState()

/** The prompt after a right swipe that connects or accepts; the connect one offers undo. */
data class ShowSnackbar(val message: SnackbarMessage) : SwipeMatchesContainerState()

enum class SnackbarMessage {
    Connect, Accept
}

/** The stack has profiles to show. */
object ResultsAvailable : SwipeMatchesContainerState()

/** The stack has no profiles (or loading them failed). */
object NoResults : SwipeMatchesContainerState()

object ShowFilterIndicator : SwipeMatchesContainerState()

object HideFilterIndicator : SwipeMatchesContainerState()
