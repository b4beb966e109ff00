/*
 * Receives each stage and outcome of a LocationTracker capture: settings checks, availability, the
 * location itself and errors.
 */
package com.zalvara.android.feature.matches.revamp

import android.location.Location

interface LocationTrackCallback {

    fun onSettingsSuccess()

    fun onResolutionRequired()

    fun onLocationUpdated(location: Location)

    fun onError(message: String?)

    fun onLocationAvailable()

    fun onLocationUnavailable()

    fun onCaptureRequested()

}
