package com.zalvara.android.feature.location_capture.data.location_capture.repository.network.model

/** The body of a location update: {"data": {"latitude", "longitude"}}. */
data class LocationRequestModel(val data: Data)

/** A captured location's coordinates in decimal degrees. */
data class Data(val latitude: Double, val longitude: Double)
