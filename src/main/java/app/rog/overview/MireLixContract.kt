package app.rog.overview

/** The registration overview screen's state: it has none to render; its events drive it ([MireLixState]). */
object MireLixContract
