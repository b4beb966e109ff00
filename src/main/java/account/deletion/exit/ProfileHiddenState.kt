/*
 * Singleton state that no mapper branch names, so it gets found_a_match and an empty category.
 */
package account.deletion.exit

object ProfileHiddenState : ExitProcessState()
