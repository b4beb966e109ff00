/*
 * A singleton outcome for an ID that was verified before.
 */
package app.digitalid3

object AlreadyVerified : VerifyResult()
