/*
 * Event carrying a new maximum length as a Long, compared by value.
 */
package app.numberverification.state

data class UpdateCountryLength(val maxLength: Long) : VerificationEvent()
