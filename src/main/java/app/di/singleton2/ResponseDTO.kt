/*
 * Result of checkRequest; allowed is true when the request may be sent.
 */
package app.di.singleton2

data class ResponseDTO(
    val allowed: Boolean
)
