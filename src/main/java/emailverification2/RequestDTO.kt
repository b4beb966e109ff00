/*
 * Input to the email update: the address and a tracking source label.
 */
package emailverification2

data class RequestDTO(val email: String, val source: String)
