/*
 * One-off event the view model posts when exactly one profile is connected.
 */
package matches.upgrade

object ShowUpgradeEvent : CardStackEvent()
