/*
 * Reason taking_break with an empty category; canDelete is true unless it is set otherwise.
 */
package account.deletion.exit

data class TakeBreakScreen(val canDelete: Boolean = true): ExitProcessState()
