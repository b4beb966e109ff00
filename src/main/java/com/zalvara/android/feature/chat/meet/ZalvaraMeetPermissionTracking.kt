package com.zalvara.android.feature.chat.meet

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.zalvara.android.utils.tracking.FirebaseTracking
import javax.inject.Inject

/**
 * Reports whether the member has granted the permissions meet calls need (microphone and camera),
 * and records the answer in MeetPermissionState for the meet screens.
 */
class ZalvaraMeetPermissionTracking @Inject constructor(
    private val context: Context,
    private val permissionState: MeetPermissionState
) {

    fun track() {
        val microphone = granted(Manifest.permission.RECORD_AUDIO)
        val camera = granted(Manifest.permission.CAMERA)
        permissionState.setPermissionGranted(microphone && camera)
        val bundle = Bundle()
        bundle.putBoolean("microphone", microphone)
        bundle.putBoolean("camera", camera)
        FirebaseTracking.trackEvent("meet_permission_status", bundle)
    }

    private fun granted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
