/*
 * Singleton with no fields; the mapper gives reason found_a_match and an empty category.
 */
package account.deletion.exit

object NotInterestedState: ExitProcessState()
