/*
 * Single shared state for a reactivated account; the mapper gives reason found_a_match and an
 * empty category.
 */
package account.deletion.exit

object AccountReactivatedState: ExitProcessState()
