/*
 * Contract for switching push scheduling on or off from a request.
 */
package push.toggle

interface PushToggleUseCase {
    fun execute(requestDTO: PushToggleRequest): PushToggleResponse
}
