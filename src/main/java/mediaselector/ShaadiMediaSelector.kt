package mediaselector

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.FileProvider
import app.tracking2.TrackerManager
import com.evvitix.helpers.file_access.presentation.controller.MediaSource
import com.yadavshaadi.android.R
import com.zalvara.android.data.parcelable_object.CommonPhotoUploadPojo
import com.zalvara.android.service.photo.UploadService
import com.zalvara.android.utils.constants.AppConstants
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import permissions.PermissionHelper

/**
 * Picks photos for upload from the camera or the device gallery on behalf of a screen, hands the
 * picked photos to [UploadService] and tracks the screen's actions. The screen registers the two
 * launchers (camera: a Uri to write to; gallery: the number of photos allowed, answering paths)
 * and passes their results back through [handleCameraResult] and [onImagesSelected].
 */
class ShaadiMediaSelector @Inject constructor(
    private val context: Context,
    private val tracker: TrackerManager
) {

    private var permissionHelper: PermissionHelper? = null
    private var cameraLauncher: ActivityResultLauncher<Uri>? = null
    private var galleryLauncher: ActivityResultLauncher<Int>? = null
    private var params: MediaSelectionParams? = null
    private var listener: MediaSelectionListener? = null

    /** The file the camera was last asked to write to; null when no capture is pending. */
    private var pendingCapture: Uri? = null

    fun initialize(
        permissionHelper: PermissionHelper,
        cameraLauncher: ActivityResultLauncher<Uri>,
        galleryLauncher: ActivityResultLauncher<Int>,
        params: MediaSelectionParams
    ) {
        this.permissionHelper = permissionHelper
        this.cameraLauncher = cameraLauncher
        this.galleryLauncher = galleryLauncher
        this.params = params
    }

    /** Replaces the tracking parameters (for example after the event location changed). */
    fun open(params: MediaSelectionParams) {
        this.params = params
    }

    fun setListener(listener: MediaSelectionListener?) {
        this.listener = listener
    }

    fun openCamera() {
        val launcher = cameraLauncher ?: return
        params?.let { trackEvent(it.cameraEventKey) }
        val uri = createCaptureUri()
        if (uri == null) {
            listener?.onMediaDismissed(MediaSource.CAMERA)
            return
        }
        pendingCapture = uri
        launcher.launch(uri)
    }

    fun openGallery() {
        val launcher = galleryLauncher ?: return
        params?.let { trackEvent(it.galleryEventKey) }
        // As many photos as the screen allows (the photos screen sets the slots left before its sheet opens).
        launcher.launch(AppConstants.UPLOAD_PHOTO_LIMIT)
    }

    /** The camera's answer: on success the captured file is uploaded. */
    fun handleCameraResult(success: Boolean) {
        val captured = pendingCapture
        pendingCapture = null
        if (success && captured != null) {
            upload(listOf(captured.toString()), "Camera")
            listener?.onMediaSelected(MediaSource.CAMERA)
        } else {
            listener?.onMediaDismissed(MediaSource.CAMERA)
        }
    }

    /** The gallery's answer: the picked paths (null or empty when nothing was picked). */
    fun onImagesSelected(paths: Array<String>?) {
        val picked = paths?.filter { it.isNotBlank() }.orEmpty()
        if (picked.isEmpty()) {
            listener?.onMediaDismissed(MediaSource.GALLERY)
            return
        }
        upload(picked, "Gallery")
        listener?.onMediaSelected(MediaSource.GALLERY)
    }

    /** Tracks [action] under the screen's event type; nothing when the screen tracks none. */
    fun trackEvent(action: String) {
        val current = params ?: return
        val eventType = current.screenState ?: return
        tracker.dispatch(
            mapOf(
                "event_type" to eventType,
                "action" to action,
                "evt_ref" to current.eventRef,
                "evt_loc" to current.eventLoc
            )
        )
    }

    private fun upload(paths: List<String>, medium: String) {
        val list = ArrayList<CommonPhotoUploadPojo>()
        paths.forEach { list.add(CommonPhotoUploadPojo(it, false)) }
        val intent = Intent(context, UploadService::class.java)
        intent.putExtra("MySelectedPhotoList", list)
        intent.putExtra("EVENT_REF", params?.eventRef)
        intent.putExtra("EVENT_LOC", params?.eventLoc)
        intent.putExtra("medium", medium)
        context.startService(intent)
    }

    private fun createCaptureUri(): Uri? {
        return try {
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
            val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.cacheDir
            val file = File.createTempFile("JPEG_${timeStamp}_", ".jpg", storageDir)
            FileProvider.getUriForFile(
                context,
                "com.yadavshaadi.android" + context.getString(R.string.file_provider_name),
                file
            )
        } catch (e: Exception) {
            null
        }
    }
}
