package eventtracking

/** Records one event of type T. */
interface EventTracker<T> {
    fun track(event: T)
}
