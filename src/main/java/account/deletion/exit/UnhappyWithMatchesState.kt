/*
 * Singleton mapped to reason unsatisfactory_experience, with source category unhappy_with_matches.
 */
package account.deletion.exit

object UnhappyWithMatchesState: ExitProcessState()
