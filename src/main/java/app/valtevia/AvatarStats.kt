package app.valtevia

/**
 * Data class representing avatar statistics for bulk interest.
 */
data class AvatarStats(
    val avatars: List<Pair<String, String>>, // List of (photo URL, photo status) pairs for avatar row
    val totalCount: Int // Total count of profiles
)
