/*
 * Contract for turning a RequestDTO into a ResponseDTO that carries the event's state.
 */
package event.state

interface EventStateMapper {
    fun map(requestDTO: RequestDTO): ResponseDTO
}
