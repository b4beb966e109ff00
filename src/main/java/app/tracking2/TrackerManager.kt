package app.tracking2

import app.tracking8.EventHandler

class TrackerManager(private val trackers: Set<EventHandler>) {

    private val tag = "TrackerManager"

    fun dispatch(data: Map<String, Any?>) {
        try {
            // Every matching handler gets the event. An exception silently skips the remaining
            // handlers.
            trackers.filter { it.canHandle(data) }.forEach { handler ->
                handler(data)
            }
        } catch (ignored: Exception) {
        }
    }
}
