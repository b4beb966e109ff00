package com.zalvara.android.feature.location_capture

import android.location.Location

/**
 * Receives capture outcomes from ZalvaraLocationCaptureHandler; rationale and plain denial arrive
 * separately.
 */
interface LocationCaptureCallback {

    fun onLocationCaptured(location: Location)
    fun onPermissionDenied()
    fun onRationaleRequired()
}
