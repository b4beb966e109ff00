/*
 * Provides passThrough, which returns the given event id unchanged.
 */
package app.submission

object EventIdUtils {
    @JvmStatic
    fun passThrough(eventId: Int) : Int {
        return eventId
    }
}
