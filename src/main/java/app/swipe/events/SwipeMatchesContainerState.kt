package app.swipe.events

/** What the swipe stack's container shows. */
sealed class SwipeMatchesContainerState

/** Work is under way: the undo prompt and old results give way until the next state. */
object ShowProgress : SwipeMatchesContainerState()

/** The stack has profiles to show. */
object ShowListing : SwipeMatchesContainerState()

/** The stack has no profiles (or loading them failed). */
object ShowEmptyListing : SwipeMatchesContainerState()

object ShowRefineIndicator : SwipeMatchesContainerState()

object HideRefineIndicator : SwipeMatchesContainerState()

/** The first-time hint for a right swipe that connects or accepts. */
data class ShowOnBoarding(val type: OnBoardingType) : SwipeMatchesContainerState()

enum class OnBoardingType {
    Connect, Accept
}
