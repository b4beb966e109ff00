/*
 * Holds the recent-chat ids, the loading flag and the first filtered-out profile id.
 */
package app.message

data class UIUpdatedState(
    val profiles: List<String> = listOf(),
    val loading: Boolean = false,
    val filteredMemberProfile: String = ""
)
