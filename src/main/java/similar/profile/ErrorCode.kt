package similar.profile

/**
 * Why no similar profiles are offered: a numeric code (see ErrorCodes.kt for the known ones).
 */
data class ErrorCode(val code: Int)
