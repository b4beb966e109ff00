package app.di.config

/**
 * Contract for registering for an event.
 */
interface ConfirmEventUseCase {
    /**
     * Failures are returned as success false with an errorType, not thrown.
     */
    suspend fun confirm(requestDTO: RequestDTO): ResponseDTO
}
