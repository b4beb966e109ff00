/*
 * Contract for a type that exposes one read-only Android Location.
 */
package app.location

import android.location.Location

interface LocationHolder {
    val location: Location
}
