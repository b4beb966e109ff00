/*
 * Contract for syncing photos that were not uploaded, with progress callback and counts.
 */
package member.photo.sync

interface SyncUnUploadUseCase {
    data class RequestDTO(
            val completedCallback: ((index: Int, total: Int) -> Unit)?)

    data class ResponseDTO(
        val successfulCount: Int,
        val total: Int
    ) {
        /**
         * When total is 0, allSucceeded is true, but fullySucceeded and partialFailure are both
         * false.
         */
        val allSucceeded = successfulCount == total
        val fullySucceeded = total > 0 && allSucceeded
        val partialFailure = total > 0 && !allSucceeded
    }

    suspend fun sync(requestDTO: RequestDTO): ResponseDTO
}
