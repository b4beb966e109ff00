package app.connected

/** The session's connected profiles, [app.connect.ConnectedRepository], under the names the cards import. */
typealias ConnectedRepository = app.connect.ConnectedRepository

typealias ConnectedItemRepo = app.connect.ConnectedRepository
