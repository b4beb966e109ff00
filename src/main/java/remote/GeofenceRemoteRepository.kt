package remote

import com.moengage.core.internal.model.NetworkResult
import geofencemodel.CampaignRequest
import geofencemodel.GeofenceHitRequest

/** The geofence module's server calls: the campaigns near a location, and a geofence hit. */
interface GeofenceRemoteRepository {
    fun fetchCampaigns(request: CampaignRequest): NetworkResult
    fun sendGeofenceHit(request: GeofenceHitRequest): NetworkResult
}
