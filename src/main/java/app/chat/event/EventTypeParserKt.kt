/*
 * Decodes a socket text frame in two passes: first into a wrapper, then the wrapper's data into
 * the response type named by its model field.
 */
package app.chat.event

import app.socket.model.MatchFound
import app.socket.model.ResponseWrapper
import app.socket.model.SocketResponse
import app.socket.model.SoaError
import app.socket.model.UserJoin
import app.socket.model.WaitingMatchesCount
import kotlinx.serialization.json.Json

internal fun String.parseEvent(parser: Json): SocketResponse? {
    // Malformed text or data makes these decodes throw; only an unknown model, such as "Ping",
    // yields null.
    val wrapper = parser.decodeFromString(ResponseWrapper.serializer(), this)

    // The data is turned back into a JSON string and decoded into the type named by model.
    return when (wrapper.model) {
        "MatchFound" -> parser.decodeFromString(MatchFound.serializer(), wrapper.data.toString())
        "Connect" -> parser.decodeFromString(UserJoin.serializer(), wrapper.data.toString())
        "MatchCount" -> parser.decodeFromString(WaitingMatchesCount.serializer(), wrapper.data.toString())
        "SoaError" -> parser.decodeFromString(SoaError.serializer(), wrapper.data.toString())
        else -> null
    }
}
