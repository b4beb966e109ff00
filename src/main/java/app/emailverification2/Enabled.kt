/*
 * A singleton email status meaning that email verification is on.
 */
package app.emailverification2

object Enabled : EmailStatus()
