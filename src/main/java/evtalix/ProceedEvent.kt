/*
 * Singleton navigation event posted after vendor verification reports AlreadyVerified.
 */
package evtalix

object ProceedEvent : NavigationEvent()
