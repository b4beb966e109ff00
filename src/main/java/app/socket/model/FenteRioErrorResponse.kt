package app.socket.model

import kotlinx.serialization.Serializable

/** An error the live event socket sends outside the usual envelope: {"error": {"messageShortcode"}}. */
@Serializable
data class FenteRioErrorResponse(val error: Error) {
    @Serializable
    data class Error(val messageShortcode: String)
}
