package geofencemodel

import account.GeoLocation
import app.report.request.BaseRequest

/** A stored geofence campaign's key: its id and tag. */
data class GeofenceIdentifier(val id: String, val tag: String)

/** A geofence campaign the server sent. */
data class Campaign(val campaignId: String, val tag: String)

/** The campaigns a sync fetched. */
data class CampaignData(val campaigns: List<Campaign>)

/** A campaign sync: the account's request fields, the last known location and the first feature flag. */
data class CampaignRequest(val baseRequest: BaseRequest, val lastLocation: GeoLocation, val firstFlag: Boolean)

/** A geofence entry or exit to report. */
data class GeofenceHitRequest(
    val baseRequest: BaseRequest,
    val isEntry: Boolean,
    val transitionType: String,
    val geoId: String,
    val configKey: String
)
