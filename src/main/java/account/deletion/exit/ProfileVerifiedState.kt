/*
 * Singleton state that gets reason found_a_match and an empty category from the fallbacks.
 */
package account.deletion.exit

object ProfileVerifiedState : ExitProcessState()
