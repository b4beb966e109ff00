/*
 * Carries an email address and its source string into validation.
 */
package email.input

data class EmailInput(val email: String, val source: String): InputRequest(source)
