/*
 * Reads an event reference, an event location and a capture source from the launch Intent, builds
 * a permission helper and an upload controller, and asks at once for the storage or camera
 * permission that matches the source. When the helper reports a grant, the gallery path loads
 * albums and finishes right away, while the camera path starts a capture and waits for
 * onActivityResult. A non-OK result or a repeatedly rejected permission ends the activity. The
 * captureFrom field drives both the permission choice and the grant callback.
 */
package com.zalvara.android.feature.contextual_photo

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.di4.InjectorHolder
import com.yadavshaadi.android.R
import permissions.PermissionHelper
import photoupload.PhotoUploadController
import app.intents.StoragePermissions

/**
 * Activity that handles photo upload operations from the contextual photo dialog.
 * Reads the event reference, the event location and the capture source
 * (gallery or camera) from the Intent extras, asks for the needed permission
 * and then starts the upload.
 */
class PhotoUploadDelegateActivity : AppCompatActivity() {

    lateinit var photoUploadUtility: PhotoUploadController

    lateinit var captureFrom: CapturePhotoType
    lateinit var eventRef: String
    lateinit var eventLocation: String

    private var permissionHelper: PermissionHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.getInjector().inject(this)

        // Must run before the permission request, because captureFrom, eventRef and eventLocation
        // are lateinit and reading them first throws UninitializedPropertyAccessException.
        readIntentExtras()

        permissionHelper = PermissionHelper(this).setPermissionListener(permissionListener)

        // The grant callback uses this controller, so it is created before requestPermissions is
        // called.
        photoUploadUtility = PhotoUploadController(this, resultListener)

        requestPermissions()
    }

    override fun onRestart() {
        super.onRestart()
        if (captureFrom == CapturePhotoType.gallery) {
            // No action on restart.
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        permissionHelper?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        log("Activity Result result: $resultCode request: $requestCode")

        // Cancelled or failed results end the activity without passing any data to the camera
        // helper.
        if (resultCode != RESULT_OK) {
            finish()
            return
        }

        when (requestCode) {
            // Only request code 100 is forwarded to the camera helper; every other code just
            // finishes.
            100 -> {
                handleCameraResult(requestCode, resultCode, data)
                finish()
            }
            1 -> {
                finish()
            }
            else -> finish()
        }
    }

    // region Lifecycle helpers

    private fun readIntentExtras() {
        val extras = intent.extras
        eventRef = extras?.getString("event_ref") ?: ""
        eventLocation = extras?.getString("event_location") ?: ""
        // A missing "open" extra falls back to gallery, and the missing event extras become empty
        // strings.
        val captureFromStr = extras?.getString("open") ?: CapturePhotoType.gallery.name
        // valueOf is case-sensitive and throws IllegalArgumentException for any value other than
        // exactly "gallery" or "camera".
        captureFrom = CapturePhotoType.valueOf(captureFromStr)
    }

    private fun requestPermissions() {
        // Codes 762 and 763 tell the two requests apart, but the grant callback ignores
        // requestCode and branches on captureFrom again.
        when (captureFrom) {
            CapturePhotoType.gallery -> {
                permissionHelper?.requestPermissions(
                    arrayOf(StoragePermissions.gallery()),
                    762,
                )
            }

            CapturePhotoType.camera -> {
                permissionHelper?.requestPermissions(
                    arrayOf(Manifest.permission.CAMERA),
                    763,
                )
            }
        }
    }

    // endregion

    // region Upload actions

    private fun launchGalleryUpload() {
        photoUploadUtility.loadAlbums(eventRef, eventLocation)
        // Unlike the camera path, the gallery path closes immediately after handing off to
        // loadAlbums.
        finish()
    }

    private fun launchCameraCapture() {
        photoUploadUtility.startCapture(eventRef, eventLocation, true)
    }

    private fun handleCameraResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            // The call is skipped when cameraHelper is null, and a thrown exception becomes a
            // toast; onActivityResult still finishes afterwards.
            photoUploadUtility.cameraHelper?.onActivityResult(requestCode, resultCode, data)
        } catch (ex: Exception) {
            print(ex.message)
            Toast.makeText(this, R.string.something_went_wrong_error, Toast.LENGTH_LONG).show()
        }
    }

    // endregion

    // region Listeners

    private val permissionListener = object : PermissionHelper.PermissionCallback {
        override fun onPermissionGranted(requestCode: Int) {
            when (captureFrom) {
                CapturePhotoType.gallery -> launchGalleryUpload()
                CapturePhotoType.camera -> launchCameraCapture()
            }
        }

        override fun onPermissionRejectedManyTimes(rejectedPerms: List<String>, requestCode: Int) {
            log("onPremissionRejectedManyTimes: ${captureFrom.name}")
            finish()
        }
    }

    private val resultListener = object : PhotoUploadController.ResultListener {
        override fun showMessage(code: Int) {
            // Codes passed here reach only log, whose body is empty.
            log("resultListent/showError:$code")
        }
    }

    // endregion

    fun log(log: String) {
        // Logging is disabled.
    }

    companion object
}
