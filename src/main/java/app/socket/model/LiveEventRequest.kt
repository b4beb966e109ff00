package app.socket.model

/** A request sent over the live event socket, under the name the repository uses. */
typealias LiveEventRequest = FenteRioRequest
