package app.profile.tabs

/**
 * Holds the texts and counts for one tab; truncatedCount is null when the total is not positive.
 */
data class TabInfo(
    val title: String,
    val subtitle: String,
    val truncatedCount: String?,
    val totalCount: Int,
    val newCount: Int
)
