/*
 * Groups the coarse and fine location permissions: it requests them through a PermissionHelper,
 * checks whether either is denied, and asks the activity whether a rationale should be shown. A
 * null context or activity makes both checks return false.
 */
package com.zalvara.android.feature.location_capture

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import permissions.PermissionHelper

object LocationPermissions {

    private val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    fun requestLocationPermission(
        permissionHelper: PermissionHelper,
        callback: PermissionHelper.PermissionCallback?
    ) {
        callback?.let { permissionHelper.setPermissionCallback(it) }
        // Request code 12091 is the one ZalvaraLocationCaptureHandler.handlePermissionsResult
        // matches to route the result back.
        permissionHelper.requestPermissions(locationPermissions, 12091)
    }

    /**
     * Returns true when any of the location permissions is denied.
     */
    fun hasLocationPermission(context: Context?): Boolean {
        locationPermissions.find {
            // With a null context the comparison is null == PERMISSION_DENIED, which is false, so
            // nothing is found.
            context?.checkCallingOrSelfPermission(it) == PackageManager.PERMISSION_DENIED
        }?.let { return true }
        return false
    }

    fun shouldShowRationale(activity: Activity?): Boolean {
        // True if the platform asks for a rationale for either of the two permissions.
        return activity?.let {
            ActivityCompat.shouldShowRequestPermissionRationale(
                it, Manifest.permission.ACCESS_COARSE_LOCATION
            ) || ActivityCompat.shouldShowRequestPermissionRationale(
                it, Manifest.permission.ACCESS_FINE_LOCATION
            )
        } ?: false
    }
}
