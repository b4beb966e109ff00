package meetpermission

import android.Manifest
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.chat.meet.utils.ZalvaraMeetPermissionHandler
import permissions.PermissionHelper

/** A voice call needs the microphone and phone state; a video call the camera too. */
private fun CallType.meetPermissions(): Array<String> = when (this) {
    CallType.Voice -> arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE)
    CallType.Video -> ZalvaraMeetPermissionHandler.zalvaraMeetAllPermissions
}

/** Asks for the permissions a call of [callType] needs; [callback] gets the result. */
fun PermissionHelper.requestVoipMeetPermissions(callback: PermissionHelper.PermissionCallback, callType: CallType) {
    ZalvaraMeetPermissionHandler.requestSdkPermissions(callType.meetPermissions(), this, callback)
}

fun requestPermission(permissionHelper: PermissionHelper, callback: PermissionHelper.PermissionCallback, callType: CallType) {
    permissionHelper.requestVoipMeetPermissions(callback, callType)
}
