package app.icons

/**
 * Three columns of one Profile row (ProfileRepository.getProfileEntity): display name, gender and
 * membership tag (profileType).
 */
data class ProfileSummary(
    val name: String?,
    val gender: String?,
    val profileType: String?,
)
