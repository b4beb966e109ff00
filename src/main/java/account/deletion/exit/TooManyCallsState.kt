/*
 * Singleton mapped to reason unsatisfactory_experience, with source category too_many_calls.
 */
package account.deletion.exit

object TooManyCallsState: ExitProcessState()
