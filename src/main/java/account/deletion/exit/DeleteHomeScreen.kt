/*
 * Deletion home step, mapped to reason page1 and an empty category; isNRI defaults to false.
 */
package account.deletion.exit

data class DeleteHomeScreen(val isNRI: Boolean = false): ExitProcessState()
