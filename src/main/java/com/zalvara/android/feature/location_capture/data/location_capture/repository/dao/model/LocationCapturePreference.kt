package com.zalvara.android.feature.location_capture.data.location_capture.repository.dao.model

/**
 * The stored settings of location capture.
 */
class LocationCapturePreference
