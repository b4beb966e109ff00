/*
 * A data-free navigation event singleton, compared by identity rather than by fields.
 */
package evtalix

object Proceed : NavigationEvent()
