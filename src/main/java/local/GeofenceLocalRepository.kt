package local

import app.report.request.BaseRequest
import geofencemodel.GeofenceIdentifier

/** What the geofence module keeps on the device: its sync switch and time, stored campaign keys, config key, account fields. */
interface GeofenceLocalRepository {
    fun isSyncEnabled(): Boolean
    fun getLastSyncTime(): Long
    fun getIdentifiers(): List<GeofenceIdentifier>
    fun saveIdentifiers(identifiers: List<GeofenceIdentifier>)
    fun saveLastSyncTime(lastSyncTime: Long)
    fun getConfigKey(): String
    fun getAccountMeta(): BaseRequest
}
