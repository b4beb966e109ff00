/*
 * Predicate deciding whether a given geofence's data passes this filter.
 */
package geofence

import app.geofence.GeofenceData

interface GeofenceFilter {
    fun matches(geofenceData: GeofenceData): Boolean
}
