/*
 * Singleton state mapped to category found_from_elsewhere, with reason found_a_match from the
 * fallback.
 */
package account.deletion.exit

object FoundFromElsewhereState: ExitProcessState()
