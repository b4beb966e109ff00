package app.content

import io.ktor.http.HttpStatusCode
import io.ktor.http.ContentType

/**
 * Represents a content that is backed by the specified [bytes] array.
 */
class ByteArrayContent(
        override val bytes: ByteArray,
        override val contentType: ContentType? = null,
        override val status: HttpStatusCode? = null
) : OutgoingContent.ByteArrayContentBase() {
    /**
     * Always the array size, so an empty array reports 0, not null.
     */
    override val contentLength: Long? get() = bytes.size.toLong()
}
