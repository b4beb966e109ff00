/*
 * Lets the user take a camera picture or pick gallery files, then shows the result as text. The
 * injected MediaSelectionController receives a permission helper and two activity-result launchers
 * and drives both flows. The activity attaches itself as the controller's view, so results come
 * back through showUri and showFiles. Permission results are forwarded to the helper.
 */
package com.evvitix.helpers.file_access.presentation.device_media_folder_list.activity

import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts.TakePicture
import app.files.FileUriProvider
import app.injection.fileaccess.getFileAccessComponentFromContext
import app.resources.LayoutIds as MediaLayoutIds
import com.zalvara.kmm.core.helpers.activity.BaseActivity
import databinding.ActivityMediaSourceBinding
import controller.MediaSelectionController
import controller.MediaSourceView
import permissions.PermissionHelper
import media.picker.DeviceMediaContract
import javax.inject.Inject

class MediaSourceActivity : BaseActivity<ActivityMediaSourceBinding>(), MediaSourceView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setup, because mediaSelectionController is lateinit and reading it
        // before injection throws.
        injectDependencies()

        // The launchers passed here were registered in property initialisers, which the Activity
        // Result API requires to happen before the activity is started.
        mediaSelectionController.setup(
            permissionHelper,
            uriResultLauncher,
            filePickerLauncher, 20
        )

        getBinding().cameraButton.setOnClickListener { mediaSelectionController.openCamera() }
        getBinding().galleryButton.setOnClickListener { mediaSelectionController.openGallery() }

        // The view is attached last, after the click listeners are wired.
        mediaSelectionController.attachView(this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding lets PermissionHelper finish permission requests it started for the
        // controller.
        permissionHelper.handleResult(requestCode, permissions, grantResults)
    }

    override fun showUri(uri: Uri?) {
        getBinding().resultText.text = uri?.toString()
    }

    override fun showFiles(list: Array<out String>?) {
        // When the list is null, the text becomes "null", because toString is called on the
        // nullable result.
        getBinding().resultText.text = list?.let { it.joinToString() }.toString()
    }

    private val uriResultLauncher =
        registerForActivityResult(TakePicture()) { success ->
            mediaSelectionController.onCameraResult(success)
        }

    private val filePickerLauncher =
        registerForActivityResult(DeviceMediaContract()) { files ->
            mediaSelectionController.onFilesPicked(files)
        }

    private val logTag = "MediaSourceActivity"
    override fun getLayoutId(): Int = MediaLayoutIds.activity_media_source

    @Inject
    lateinit var injectedPresenter: FileUriProvider

    @Inject
    lateinit var mediaSelectionController: MediaSelectionController

    /**
     * This is lazy, so the helper is built with this activity when setup first reads it in
     * onCreate.
     */
    val permissionHelper: PermissionHelper by lazy { PermissionHelper(this) }

    private fun injectDependencies() {
        getFileAccessComponentFromContext().inject(this)
    }
}
