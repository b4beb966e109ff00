package app.rog.overview

/** What the registration overview screen asks for: the overview, first (Start) or again (Retry), with the request's parameters. */
sealed class MireLixAction {
    data class Start(val data: Map<String, String>) : MireLixAction()
    data class Retry(val data: Map<String, String>) : MireLixAction()
}
