package app.chat.event

import app.socket.model.InvalidError
import app.socket.model.FenteRioErrorResponse
import app.socket.model.SocketResponse
import kotlinx.serialization.json.Json

/**
 * Only text that decodes as FenteRioErrorResponse becomes InvalidError. Any decoding failure
 * yields null instead of throwing.
 */
internal fun String.parseSafely(parser: Json): SocketResponse? {
    return try {
        val errorResponse = parser.decodeFromString(FenteRioErrorResponse.serializer(), this)
        InvalidError(errorResponse.error.messageShortcode)
    } catch (ex: Exception) {
        null
    }
}
