package matchesstack

/**
 * Settings of the matches stack: how many demo swipes the stack shows.
 */
data class MatchesStackConfig(
    val stackDemoCount: Int = 0
)
