/*
 * Event subtype with no data. Since it is not a data class, instances compare by identity.
 */
package nearme.priming

class NoOpEvent : Event()
