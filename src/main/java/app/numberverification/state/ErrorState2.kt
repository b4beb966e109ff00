/*
 * Singleton verification command with no data; all uses share one instance.
 */
package app.numberverification.state

object ErrorState2 : VerificationCommand()
