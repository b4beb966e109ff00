/*
 * A singleton verification outcome used when the check succeeded.
 */
package app.digitalid3

object Verified : VerifyResult()
