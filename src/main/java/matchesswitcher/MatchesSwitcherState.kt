package matchesswitcher

/** Which of the two forms of My Matches the switcher shows. */
sealed class MatchesSwitcherState

/** The listing of matches. */
object MatchesListingState : MatchesSwitcherState()

/** The swipe stack of matches. */
object StackState : MatchesSwitcherState()
