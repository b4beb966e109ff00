package com.zalvara.android.feature.location_capture.data.location_capture.repository.network

import com.zalvara.android.feature.location_capture.data.location_capture.repository.network.model.LocationRequestModel
import retrofit2.http.Body
import retrofit2.http.POST

/** Sends the member's captured location (latitude and longitude) to the server. */
interface LocationTrackingApi {
    @POST("api/location")
    suspend fun sendLocation(@Body body: LocationRequestModel)
}
