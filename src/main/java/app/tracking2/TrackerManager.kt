package app.tracking2

import app.tracking8.EventHandler

class TrackerManager(private val trackers: Set<EventHandler>) {

    private val tag = "TrackerManager"

    fun dispatch(data: Map<String, Any?>) {
        try {
            // Every matching handler gets the event. An exception silently skips the remaining
            // handlers.
            // Handlers take the event without its null-valued entries.
            @Suppress("UNCHECKED_CAST")
            val event = data.filterValues { it != null } as Map<String, Any>
            trackers.filter { it.canHandle(data) }.forEach { handler ->
                handler(event)
            }
        } catch (ignored: Exception) {
        }
    }
}
