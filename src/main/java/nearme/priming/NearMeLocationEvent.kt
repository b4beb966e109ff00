package nearme.priming

import android.location.Location

/** The member's location was captured; the near-me screens can use it. */
class NearMeLocationEvent(val location: Location) : Event()
