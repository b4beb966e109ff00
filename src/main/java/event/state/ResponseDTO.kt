/*
 * Wraps the mapper's result. eventState is null when no state applies.
 */
package event.state

data class ResponseDTO(
    val eventState: FenteRioEventState?
)
