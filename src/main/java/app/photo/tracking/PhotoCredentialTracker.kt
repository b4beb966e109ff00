/*
 * A contract for a suspending tracker that takes optional photo measurements as an untyped map.
 */
package app.photo.tracking

interface PhotoCredentialTracker {

    data class RequestDTO(
        val photoCredMap: Map<String, Any>?
    )
    suspend operator fun invoke(requestDTO: RequestDTO)
}
