/*
 * Singleton with no fields; it falls back to reason found_a_match with an empty category.
 */
package account.deletion.exit

object PrivacyConcernState: ExitProcessState()
