/*
 * Holds a profile's identifier, display name and exact-match flag.
 */
package matches.nudge

data class MatchData(
    val profileId: String,
    val displayName: String,
    val isExactMatch: Boolean
)
