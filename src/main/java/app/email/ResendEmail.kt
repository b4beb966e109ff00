/*
 * Holds whether a resend-email request succeeded, as a single flag.
 */
package app.email

data class ResendEmail(val success: Boolean)
