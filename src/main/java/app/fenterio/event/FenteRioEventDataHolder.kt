/*
 * Pairs an event type label and its details with an id that defaults to 0.
 */
package app.fenterio.event

data class FenteRioEventDataHolder(
    val id: Int = 0,
    val eventType: String,
    val eventDetails: FenteRioEventDetails
)
