/*
 * Base of the sealed request types that InputValidator implementations accept.
 */
package email.input

sealed class InputRequest(private val source: String)
