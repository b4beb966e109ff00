package app.redirection

/** The stack inbox's redirection state, under the name the logout uses. */
typealias RedirectionRepository = redirection.StackRedirectionStateProvider
