/*
 * Sealed root of every exit-flow state, so its subclasses stay within this package and module.
 */
package account.deletion.exit

sealed class ExitProcessState
