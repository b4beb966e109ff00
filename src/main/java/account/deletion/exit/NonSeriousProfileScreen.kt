/*
 * Reason unsatisfactory_experience and category nonserious_misuse; isNRI defaults to false when it
 * is omitted.
 */
package account.deletion.exit

data class NonSeriousProfileScreen(
    val isNRI: Boolean = false
) : ExitProcessState()
