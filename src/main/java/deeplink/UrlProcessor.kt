/*
 * Shared contract: shouldProcess picks a handler, and process returns the rebuilt URL with its
 * protocol.
 */
package deeplink

interface UrlProcessor {
    data class ResponseDTO(val url: String, val protocol: String)

    suspend fun process(rawUrl: String): ResponseDTO
    suspend fun shouldProcess(rawUrl: String): Boolean
}
