/*
 * Connects the permission helper's results to the video call screen. A grant first marks the
 * activity's permission state granted, then runs the grant callback. Repeated rejection runs the
 * deny callback, then reports the rejected permissions to the tracker.
 */
package com.zalvara.android.feature.chat.meet.ui

import permissions.PermissionHelper.PermissionCallback

class VideoCallActivityPermissionCallback(
    private val onPermissionDeniedCallback: () -> Unit,
    private val activity: VideoCallActivity,
    private val onPermissionGrantedCallback: () -> Unit
) : PermissionCallback {
    override fun onPermissionGranted(requestCode: Int) {
        activity.zalvaraMeetPermissionState.permissionGranted = true
        onPermissionGrantedCallback.invoke()
    }

    override fun onPermissionRejectedManyTimes(rejectedPerms: List<String>, requestCode: Int) {
        onPermissionDeniedCallback.invoke()
        activity.zalvaraMeetTracker.trackPermissionsRejected(rejectedPerms)
    }
}
