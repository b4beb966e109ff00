package connected

/** The session's connected profiles, [app.connect.ConnectedRepository], under the name the connected list imports. */
typealias ConnectedRepository = app.connect.ConnectedRepository
