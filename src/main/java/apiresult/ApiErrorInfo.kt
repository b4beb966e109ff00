package apiresult

/**
 * What a failed call tells the user: a [message] (passed as message, errorMessage, cause or
 * clientMessage) and,
 * when the server sent one, its [code] and its [shortcode] (the error's key, e.g. invalid_otp).
 */
class ApiErrorInfo(
    message: String? = null,
    errorMessage: String? = null,
    cause: String? = null,
    val code: Int? = null,
    clientMessage: String? = null,
    val shortcode: String? = null,
) {
    val message: String? = message ?: errorMessage ?: cause ?: clientMessage
    val errorMessage: String? get() = message
    val cause: String? get() = message

    override fun toString() = "ApiErrorInfo(message=$message, code=$code)"
}
