package locationevents

/** A screen (fragment) of the home screen that wants the location capture's outcome. */
interface LocationEventListener {
    fun onLocationEvent(event: LocationEvent)
}
