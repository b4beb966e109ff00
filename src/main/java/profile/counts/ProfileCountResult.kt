package profile.counts

/** What storing the profile list counts came to ("success" once every count is stored). */
data class ProfileCountResult(val status: String)
