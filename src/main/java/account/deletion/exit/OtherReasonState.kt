/*
 * Singleton state mapped to reason other_reason, with an empty source category.
 */
package account.deletion.exit

object OtherReasonState: ExitProcessState()
