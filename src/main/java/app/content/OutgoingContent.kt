package app.content

import io.ktor.http.HttpStatusCode
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel

/**
 * Represents a content.
 */
sealed class OutgoingContent {
    /**
     * Represents a raw byte array: the simplest form of content.
     */
    abstract class ByteArrayContentBase : OutgoingContent() {
        /**
         * Bytes of the content.
         */
        abstract val bytes: ByteArray
    }

    /**
     * Represents no content.
     */
    abstract class NoContent : OutgoingContent()

    /**
     * Represents content provided as a [ByteReadChannel].
     * @property writeChannel the channel holding the content.
     */
    abstract class WriteChannelContent : OutgoingContent() {
        /**
         * Subclasses supply the channel; contentLength stays null here unless overridden, so
         * callers cannot count on a known size.
         */
        abstract val writeChannel: ByteReadChannel
    }

    /**
     * Represents content that is written to a [ByteWriteChannel].
     */
    abstract class ReadChannelContent : OutgoingContent() {
        /**
         * Suspending, so an implementation can write the content in several steps without
         * blocking; the target channel comes from the caller.
         */
        abstract suspend fun writeTo(channel: ByteWriteChannel)
    }

    /**
     * Optional length of the content in bytes.
     */
    open val contentLength: Long? get() = null

    /**
     * Optional content type.
     */
    open val contentType: ContentType? get() = null

    /**
     * Optional [HttpStatusCode] status of the content.
     */
    open val status: HttpStatusCode? get() = null

    /**
     * Headers, empty by default.
     */
  open  val headers: Headers get() = Headers.Empty
}
