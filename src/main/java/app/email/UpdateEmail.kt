/*
 * Holds whether an update-email request succeeded, as a single flag.
 */
package app.email

data class UpdateEmail(val success: Boolean)
