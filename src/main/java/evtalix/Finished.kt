/*
 * A stateless navigation event singleton in the sealed NavigationEvent hierarchy.
 */
package evtalix

object Finished : NavigationEvent()
