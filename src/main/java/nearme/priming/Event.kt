/*
 * Sealed root for the events passed to EventListener, such as NoOpEvent.
 */
package nearme.priming

sealed class Event
