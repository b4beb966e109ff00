/*
 * Handles URLs whose parsed scheme is "example" and rebuilds them unchanged apart from the query
 * handling.
 */
package deeplink

import io.ktor.http.Url

class CustomSchemeUrlProcessor(base64: Base64Codec): AbstractUrlProcessor(base64) {
    private val scheme = "example"

    override suspend fun process(rawUrl: String): UrlProcessor.ResponseDTO {
        val parsed = Url(rawUrl)
        // The protocol comes from the parsed URL, which is "example" whenever shouldProcess
        // accepted it.
        return UrlProcessor.ResponseDTO(this.rebuildUrl(rawUrl), parsed.protocol.name)
    }

    override suspend fun shouldProcess(rawUrl: String): Boolean {
        val parsed = Url(rawUrl)
        return (parsed.protocol.name == this.scheme)
    }
}
