/*
 * A singleton verification outcome used when the check did not succeed.
 */
package app.digitalid3

object Failed : VerifyResult()
