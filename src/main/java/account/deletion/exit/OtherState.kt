/*
 * Singleton mapped to reason unsatisfactory_experience and to source category other.
 */
package account.deletion.exit

object OtherState : ExitProcessState()
