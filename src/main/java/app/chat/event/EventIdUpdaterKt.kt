/*
 * Returns a copy of a socket request with its event id and member login replaced, and leaves the
 * receiver unchanged.
 */
package app.chat.event

import app.socket.model.FenteRioRequest

internal fun FenteRioRequest.withIdentifiers(eventId: String, memberLogin: String): FenteRioRequest =
    when (this) {
        is FenteRioRequest.HeartBeat -> copy(data = data.copy(eventId = eventId, memberlogin = memberLogin))
        is FenteRioRequest.LeaveEvent -> copy(data = data.copy(eventId = eventId, memberlogin = memberLogin))
        is FenteRioRequest.FindMatch -> copy(data = data.copy(eventId = eventId, memberlogin = memberLogin))
        is FenteRioRequest.EndCall -> copy(data = data.copy(eventId = eventId, memberlogin = memberLogin))
        is FenteRioRequest.EndCallReasonSubmit -> copy(data = data.copy(eventId = eventId, memberlogin = memberLogin))
        is FenteRioRequest.WaitingMatchesCount -> copy(data = data.copy(eventId = eventId, memberlogin = memberLogin))
    }
