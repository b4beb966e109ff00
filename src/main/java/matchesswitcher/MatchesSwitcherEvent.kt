package matchesswitcher

/** One-off events of the switcher: the member switched the form (listing or stack) himself. */
sealed class MatchesSwitcherEvent {
    data class Switched(val toStack: Boolean) : MatchesSwitcherEvent()
}
