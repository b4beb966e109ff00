/*
 * Handles links starting with "http", unwraps an optional target URL and reports the raw link to
 * the tracker before rebuilding.
 */
package deeplink

import io.ktor.http.Url

class HTTPSchemaUrlProcessor(base64: Base64Codec, private val tracking: UrlTracker) :
    AbstractUrlProcessor(base64) {
    override suspend fun process(rawUrl: String): UrlProcessor.ResponseDTO {
        val parsed = Url(rawUrl)
        // The "go" parameter carries the Base64-encoded target URL.
        val finalUrl = parsed.parameters.get("go")?.let {
            // Surrounding whitespace is trimmed off the decoded target before it is parsed again.
            base64.decode(it).trim()
        } ?:
        run { rawUrl }
        // The tracker gets the original link, not the decoded target.
        this.tracking.track(rawUrl)
        return UrlProcessor.ResponseDTO(this.rebuildUrl(finalUrl), parsed.protocol.name)
    }

    override suspend fun shouldProcess(rawUrl: String): Boolean {
        return rawUrl.startsWith("http") || rawUrl.startsWith("https")
    }

}
