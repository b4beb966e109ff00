/*
 * Captures a single high-accuracy device location for an activity and reports each stage through a
 * LocationTrackCallback. When system location is on, startCapture registers a fused-provider
 * request right away. Otherwise it first runs a settings check: success registers the request, and
 * a resolvable failure launches the system resolution dialog. The first location result goes to
 * the LocationStatusUpdater and to the callback, and then the request removes itself. Progress is
 * kept in captureStatus, which moves from IDLE to CAPTURING on registration and to COMPLETED on a
 * result or when availability is lost.
 */
package com.zalvara.android.feature.matches.revamp

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.location.LocationManager
import android.os.Looper
import androidx.core.location.LocationManagerCompat
import locationstatus.LocationStatusUpdater
import locationstatus.LocationUpdate
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.lang.ref.WeakReference

class LocationTracker(
    context: Activity,
    private val updateLocationCaptureStatus: LocationStatusUpdater,
    private val trackLocationCallback: LocationTrackCallback
) {

    companion object {
        /**
         * Kept in the companion, so one value is shared by every LocationTracker instance; only
         * requestLocationUpdates and locationCallback change it.
         */
        var captureStatus = CallbackStatus.IDLE
    }

    /**
     * Held weakly so the tracker does not keep the activity alive; once it is collected,
     * startCapture, settings results and resolution do nothing.
     */
    private val activityRef: WeakReference<Activity> = WeakReference(context)
    /**
     * Null until initFusedClient runs; removal and re-request calls are skipped while it is null.
     */
    private var locationClient: FusedLocationProviderClient? = null

    private val locationCallback = object : LocationCallback() {
        override fun onLocationAvailability(availability: LocationAvailability) {
            // Losing availability ends the capture as COMPLETED even though no location arrived.
            if (availability != null && availability.isLocationAvailable) {
                trackLocationCallback.onLocationAvailable()
            } else {
                captureStatus = CallbackStatus.COMPLETED
                trackLocationCallback.onLocationUnavailable()
            }
        }

        override fun onLocationResult(result: LocationResult) {
            // Set before the null check, so a result with no last location also ends the capture.
            captureStatus = CallbackStatus.COMPLETED
            val locationResult = result?.lastLocation
            if (locationResult != null) {
                updateLocationCaptureStatus.update(LocationUpdate(locationResult))
                trackLocationCallback.onLocationUpdated(locationResult)
            }

            // Unregistering after the first result makes each registration a one-shot capture;
            // resumeCapture registers again.
            removeLocationUpdates(this)
        }
    }

    private fun initFusedClient(context: Activity) {
        locationClient = LocationServices.getFusedLocationProviderClient(context)
        requestLocationUpdates(locationCallback)
    }

    private fun removeLocationUpdates(callback: LocationCallback) {
        try {
            locationClient?.removeLocationUpdates(callback)
        } catch (e: java.lang.Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
    }

    @SuppressLint("MissingPermission")
    private fun requestLocationUpdates(callback: LocationCallback) {
        // Removing first means the same callback is not left registered from an earlier request
        // when this runs again, as it does from resumeCapture.
        removeLocationUpdates(callback)

        val fusedLocationClient = locationClient
        if (fusedLocationClient != null) {
            val locationRequest = LocationRequest.create().apply {
                interval = 500
                fastestInterval = (1000).toLong()
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            }
            fusedLocationClient.requestLocationUpdates(
                locationRequest,
                callback, Looper.getMainLooper()
            )

            // Set only after the request is handed to the client; with no client the status stays
            // unchanged.
            captureStatus = CallbackStatus.CAPTURING
        }

    }

    private fun checkLocationSettings2(activity: Activity) {
        try {
            val locationRequest = LocationRequest.create().apply {
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            }
            val builder = LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)

            val client: SettingsClient = LocationServices.getSettingsClient(activity)
            val task: Task<LocationSettingsResponse> = client.checkLocationSettings(builder.build())
            // The listener runs whether the check passed or failed; onSettingsResult tells the two
            // apart.
            task.addOnCompleteListener { onSettingsResult(task) }
        } catch (e: java.lang.Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            // Only exceptions thrown while building or sending the check reach here; a failed
            // check itself is handled in onSettingsResult.
            trackLocationCallback.onError(e.localizedMessage)
        }
    }

    /**
     * Does nothing when the exception is null; the user's choice comes back through the activity's
     * result callback, not through this tracker.
     */
    private fun startResolution(activity: Activity, e: ResolvableApiException?) {
        if (e != null) {
            // 11202: request code delivered back to the activity with the settings resolution result
            activity.startIntentSenderForResult(e.resolution.intentSender, 11202, null, 0, 0, 0, null)
        }
    }

    /**
     * Start capture location if settings with permission provided before calling
     */
    fun startCapture() {
        // Fires before the activity check, so the callback hears of the request even when the
        // activity is gone and nothing else happens.
        trackLocationCallback.onCaptureRequested()

        activityRef.get()?.let {
            if (isLocationEnabled()) {
                initFusedClient(it)
            } else {
                checkLocationSettings2(it)
            }
        }
    }

    /**
     * Reads the system location switch; returns false when the activity is gone, the service is
     * not a LocationManager, or the lookup throws.
     */
    fun isLocationEnabled(): Boolean {
        try {
            val systemService =
                activityRef.get()?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
            return LocationManagerCompat.isLocationEnabled(systemService ?: return false)
        } catch (e: java.lang.Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            return false
        }
    }

    fun stopCapture() {
        // Stops updates without changing captureStatus.
        removeLocationUpdates(locationCallback)
    }

    /**
     * Requests location updates again with the tracker's callback
     */
    fun resumeCapture() {
        requestLocationUpdates(locationCallback)
    }

    private fun onSettingsResult(task: Task<LocationSettingsResponse>) {
        if (!task.isComplete)
            return

        if (task.isSuccessful) {
            trackLocationCallback.onSettingsSuccess()

            activityRef.get()?.let { initFusedClient(it) }
        } else {
            if (task.exception != null) {
                // For a resolvable failure, onError fires first, then onResolutionRequired, then
                // the dialog; other failures only get onError.
                trackLocationCallback.onError(task.exception?.localizedMessage ?: "")
                if (task.exception is ResolvableApiException) {
                    trackLocationCallback.onResolutionRequired()

                    activityRef.get()?.let {
                        startResolution(
                            it,
                            task.exception as? ResolvableApiException
                        )
                    }
                }
            }
        }
    }

}
