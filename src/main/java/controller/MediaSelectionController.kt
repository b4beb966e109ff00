package controller

import android.Manifest
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import app.files.FileUriProvider
import javax.inject.Inject
import permissions.PermissionHelper

/**
 * The media source screen's logic: the camera takes a photo into a new image file (after the camera
 * permission is granted), the gallery opens the device picker for up to the set number of files, and
 * the outcome goes to the attached view.
 */
class MediaSelectionController @Inject constructor(
    private val fileUriProvider: FileUriProvider
) {
    private var permissionHelper: PermissionHelper? = null
    private var cameraLauncher: ActivityResultLauncher<Uri>? = null
    private var filePickerLauncher: ActivityResultLauncher<Int>? = null
    private var maxFiles = 0
    private var view: MediaSourceView? = null
    private var pendingUri: Uri? = null

    fun setup(
        permissionHelper: PermissionHelper,
        cameraLauncher: ActivityResultLauncher<Uri>,
        filePickerLauncher: ActivityResultLauncher<Int>,
        maxFiles: Int
    ) {
        this.permissionHelper = permissionHelper
        this.cameraLauncher = cameraLauncher
        this.filePickerLauncher = filePickerLauncher
        this.maxFiles = maxFiles
    }

    fun attachView(view: MediaSourceView) {
        this.view = view
    }

    /** Asks for the camera permission; once granted, the camera writes into a new image file. */
    fun openCamera() {
        val helper = permissionHelper ?: return
        helper.setPermissionCallback(object : PermissionHelper.PermissionCallback {
            override fun onPermissionGranted(requestCode: Int) {
                val uri = fileUriProvider.createTempImageUri()
                pendingUri = uri
                cameraLauncher?.launch(uri)
            }

            override fun onPermissionRejectedManyTimes(rejectedPerms: List<String>, requestCode: Int) {
                view?.showUri(null)
            }
        })
        helper.requestPermissions(arrayOf(Manifest.permission.CAMERA), CAMERA_REQUEST_CODE)
    }

    fun openGallery() {
        filePickerLauncher?.launch(maxFiles)
    }

    /** The photo's file when the camera saved one, else nothing. */
    fun onCameraResult(success: Boolean) {
        view?.showUri(if (success) pendingUri else null)
        pendingUri = null
    }

    fun onFilesPicked(files: Array<String>?) {
        view?.showFiles(files)
    }

    private companion object {
        const val CAMERA_REQUEST_CODE = 20
    }
}
