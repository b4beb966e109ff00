package zx0

/**
 * Error payload whose code defaults to 1 and message to "Unknown error" when omitted.
 */
data class ErrorResponse(
    val code: Int = 1,

    val message: String = "Unknown error"
)
