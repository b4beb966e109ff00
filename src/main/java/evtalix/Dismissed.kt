/*
 * A data-free singleton and one case of the sealed NavigationEvent.
 */
package evtalix

object Dismissed : NavigationEvent()
