/*
 * Drives one location capture flow for an activity. It checks the coarse and fine permissions,
 * requests them when either is denied, and otherwise starts a LocationTracker that reports back
 * through the LocationTrackCallback overrides here. The activity has to forward its permission and
 * activity results to handlePermissionsResult and handleActivityResult, and register this object
 * as a lifecycle observer so capture stops on stop and resumes on start. Each step is logged to
 * ZalvaraLocationTracker, and coordinates go to the LocationStatusUpdater, which LocationTracker
 * also receives.
 */
package com.zalvara.android.feature.location_capture

import android.app.Activity
import android.content.Intent
import android.location.Location
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import locationstatus.LocationStatus
import locationstatus.LocationStatusReset
import locationstatus.LocationStatusUpdater
import com.zalvara.android.feature.matches.revamp.CallbackStatus
import com.zalvara.android.feature.matches.revamp.LocationTrackCallback
import com.zalvara.android.feature.matches.revamp.LocationTracker
import permissions.PermissionHelper
import java.lang.ref.WeakReference

/**
 * A reusable component for capturing user location through Activity lifecycle events.
 *
 * Implements [LocationTrackCallback] to handle lower level location capture callbacks
 * from the underlying [LocationTracker].
 */
class ZalvaraLocationCaptureHandler constructor(
    private val context: Activity,
    private val zalvaraLocationTracker: ZalvaraLocationTracker,
    private val allowCapture: CaptureGate,
    private val updateLocationCaptureStatus: LocationStatusUpdater,
    private val callback: LocationCaptureCallback
) : LocationTrackCallback, LifecycleObserver {

    private val logTag = "ShLocCaptureHandler"

    /**
     * Permission and rationale checks read the activity through this weak reference; once it is
     * cleared, hasLocationPermission gets a null context and returns false.
     */
    private val activityRef = WeakReference(context)
    private val permissionHelper = PermissionHelper(context)
    /**
     * Passing this makes the handler the tracker's callback, so the overrides below receive its
     * capture events.
     */
    private val captureManager = LocationTracker(
        context, updateLocationCaptureStatus, this
    )

    /**
     * Tracks "location permission accepted" and starts capturing user location.
     */
    private fun onPermissionGranted() {
        zalvaraLocationTracker.trackPermissionAccepted()
        startCapture()
    }

    /**
     * Tracks "location permission denied", resets the location status and notifies the callback,
     * asking for a rationale where one should be shown.
     */
    private fun onPermissionDenied() {
        zalvaraLocationTracker.trackPermissionDenied()
        updateLocationCaptureStatus.update(LocationStatusReset)
        if (LocationPermissions.shouldShowRationale(activityRef.get())) {
            callback.onRationaleRequired()
        } else {
            callback.onPermissionDenied()
        }
    }

    /**
     * Checks location permission and acts accordingly
     */
    private fun handlePermissionResult() {
        // A true result here means at least one location permission is still denied, so that
        // branch takes the denied path.
        if (hasLocationPermission()) {
            onPermissionDenied()
        } else {
            onPermissionGranted()
        }
    }

    /**
     * If permissions are denied, calls request for permissions.
     * Otherwise, starts capturing user location.
     */
    private fun startCapture() {
        if (hasLocationPermission()) {
            requestPermissions()
        } else {
            captureManager.startCapture()
        }
    }

    private fun hasLocationPermission(): Boolean {
        return LocationPermissions.hasLocationPermission(activityRef.get())
    }

    /**
     * Tracks and calls permission request for Location Permissions.
     */
    private fun requestPermissions() {
        zalvaraLocationTracker.trackPermissionRequested()
        LocationPermissions.requestLocationPermission(permissionHelper, null)
    }

    /**
     * This and the other tracker callbacks, apart from onLocationUpdated, only record analytics
     * events and never reach LocationCaptureCallback.
     */
    override fun onLocationAvailable() {
        zalvaraLocationTracker.trackAvailable()
    }

    override fun onSettingsSuccess() {
        zalvaraLocationTracker.trackDeviceLocationEnabled()
    }

    override fun onCaptureRequested() {
        zalvaraLocationTracker.trackRequested()
    }

    override fun onLocationUnavailable() {
        zalvaraLocationTracker.trackNotAvailable()
    }


    override fun onLocationUpdated(location: Location) {
        // Coordinates are stored as strings with type Current before the success event is tracked
        // and the caller is notified.
        updateLocationCaptureStatus.update(
            LocationStatus(
                latitude = location.latitude.toString(),
                longitude = location.longitude.toString(),
                type = "Current"
            )
        )
        zalvaraLocationTracker.trackCaptureSuccess()

        callback.onLocationCaptured(location)
    }

    override fun onResolutionRequired() {
        zalvaraLocationTracker.trackDeviceLocationDisabled()
    }

    override fun onError(error: String?) {
        zalvaraLocationTracker.trackCaptureFailed()
    }

    fun retryCapture() {
        startCapture()
    }

    fun isCapturing(): Boolean {
        return captureManager.isLocationEnabled()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // Resumes only when the shared status is still CAPTURING and no permission is denied,
        // since hasLocationPermission returns false only then.
        if (LocationTracker.captureStatus == CallbackStatus.CAPTURING && !hasLocationPermission()) {
            captureManager.resumeCapture()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        // Stops on every ON_STOP whatever the status, so onStart is the only path that resumes
        // capture.
        captureManager.stopCapture()
    }

    fun shouldShowRationale(): Boolean {
        return LocationPermissions.shouldShowRationale(activityRef.get())
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // allowCapture is invoked as a function; when it returns false the result is dropped
        // entirely.
        if (!allowCapture()) return
        when (requestCode) {
            11202 -> {
                if (resultCode == Activity.RESULT_OK) {
                    startCapture()
                } else {
                    // Non-OK codes other than RESULT_CANCELED fall through with no callback.
                    if (resultCode == Activity.RESULT_CANCELED) {
                        callback.onPermissionDenied()
                    }
                }
            }
        }
    }


    fun handlePermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        when (requestCode) {
            12091 -> {
                // The permissions and grantResults arrays are ignored; the current permission
                // state is read again instead.
                handlePermissionResult()
            }
        }
    }

    /**
     * Writes caller-supplied coordinates and type straight to the status updater, with no
     * analytics or permission checks.
     */
    fun saveLocation(latitude: String, longitude: String, locationType: String) {
        updateLocationCaptureStatus.update(
            LocationStatus(
                latitude = latitude, longitude = longitude, type = locationType
            )
        )
    }
}
