package app.content

import app.params.Card
import app.params.ContentType

/**
 * Represents a content that is backed by the specified [bytes] array.
 */
class ByteArrayContent(
        override val bytes: ByteArray,
        override val contentType: ContentType? = null,
        override val status: Card? = null
) : OutgoingContent.ByteArrayContentBase() {
    /**
     * Always the array size, so an empty array reports 0, not null.
     */
    override val contentLength: Long? get() = bytes.size.toLong()
}
