/*
 * Singleton state that no mapper branch names, so it gets the found_a_match and empty defaults.
 */
package account.deletion.exit

object ReportedProfileState : ExitProcessState()
