package app.content

import io.ktor.utils.io.charsets.encodeToByteArray
import io.ktor.http.HttpStatusCode
import io.ktor.http.ContentType
import io.ktor.http.charset

/**
 * Represents a text content backed by the specified [text] string.
 * @param text to be sent
 * @property contentType content type whose charset is used to encode [text], UTF-8 if it has none
 * @param status an optional [HttpStatusCode] status
 */
class TextContent(
        private val text: String,
        override val contentType: ContentType,
        override val status: HttpStatusCode? = null
) : OutgoingContent.ByteArrayContentBase() {

    /**
     * Encoded once at construction; any charset other than UTF-8 goes through a fresh encoder over
     * the whole string.
     */
    override val bytes: ByteArray = run {
        val charset = contentType.charset() ?: Charsets.UTF_8
        if (charset == Charsets.UTF_8) {
            text.encodeToByteArray()
        } else {
            charset.newEncoder().encodeToByteArray(text, 0, text.length)
        }
    }
    /**
     * Counts bytes, not characters: "é" in UTF-8 gives 2.
     */
    override val contentLength: Long? get() = bytes.size.toLong()

    /**
     * Only the first 30 characters appear, keeping log lines short.
     */
    override fun toString(): String =
            "TextContent[$contentType] \"${text.take(30)}\""
}
