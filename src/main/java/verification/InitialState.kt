package verification

import app.numberverification.state.DefaultVersionedEvent
import app.numberverification.state.VersionedEvent

/**
 * The verification screen's state before its view model publishes any view data; the screen never
 * draws it.
 */
val InitialState: VersionedEvent = DefaultVersionedEvent
