package app.di.config

/**
 * Response wrapper with a typed error.
 */
data class ResponseDTO(
    val success: Boolean,
    val errorType: ConfirmErrorType? = null
)
