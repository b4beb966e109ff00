/*
 * Registers the given callback on a PermissionHelper and then asks it for a permission set, by
 * default camera, microphone and phone state. The overload without an array only forwards that
 * default list to the array overload.
 */
package com.zalvara.android.feature.chat.meet.utils

import android.Manifest
import permissions.PermissionHelper

object ZalvaraMeetPermissionHandler {
    val zalvaraMeetAllPermissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.READ_PHONE_STATE
    )

    /**
     * Both overloads use this one code, so results for different permission sets cannot be told
     * apart by request code.
     */
    private const val PERMISSION_REQUESTCODE = 1234

    /**
     * Requests all Zalvara Meet permissions and reports the result to the given listener
     */
    fun requestSdkPermissions(permissionHelper: PermissionHelper, permissionsListener: PermissionHelper.PermissionCallback) {
        requestSdkPermissions(zalvaraMeetAllPermissions, permissionHelper, permissionsListener)
    }

    fun requestSdkPermissions(permissions: Array<String>, permissionHelper: PermissionHelper, permissionsListener: PermissionHelper.PermissionCallback) {
        permissionHelper.setPermissionCallback(permissionsListener)
        permissionHelper.requestPermissions(permissions, PERMISSION_REQUESTCODE)
    }
}
