/*
 * A singleton email status meaning that email verification is off.
 */
package app.emailverification2

object Disabled : EmailStatus()
