package app.network

/**
 * Response off the wire: the status code and the raw body text.
 */
data class NetworkResponseData(
    val code: Int,
    val body: String?,
) {
    /** The status code, under the name some callers read. */
    val statusCode: Int get() = code
}
