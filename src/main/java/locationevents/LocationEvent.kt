package locationevents

import android.location.Location

/** What became of a location capture, told to the screens that wait for it. */
sealed class LocationEvent

class LocationCaptured(val location: Location) : LocationEvent()

class LocationDenied : LocationEvent()
