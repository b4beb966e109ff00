/*
 * A started service that uploads the photos given in its start intent through the injected
 * UploadingLogic, drives an UploadNotifier from that logic's callbacks, and broadcasts progress
 * counts. onCreate must inject dependencies before onStartCommand reads the intent extras, sets
 * the running flag and calls startUpload. startUpload wires all listeners and then starts the
 * upload. On completion with an ABC token present, an empty pending queue marks member info, while
 * remaining photos open the retry screen unless the internet was down. Either way the count is
 * broadcast and the service stops itself.
 */
package com.zalvara.android.service.photo

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.text.TextUtils
import com.zalvara.android.data.parcelable_object.CommonPhotoUploadPojo
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.custom.ProgressRequestBody
import com.zalvara.android.feature.photo.common.RetryPhotoUploadActivity
import com.zalvara.android.utils.BroadcastToUpdatePhotoCount
import com.zalvara.android.utils.constants.AppConstants
import app.di4.InjectorHolder
import javax.inject.Inject
import app.photorequest.PhotoUploadQueue
import app.notification6.UploadNotifier

class UploadService : Service(), ProgressRequestBody.UploadCallbacks {

    private var selectedPhotos: List<CommonPhotoUploadPojo>? = null
    private var eventRef: String? = null
    private var eventLoc: String? = null
    private var isFromRetry: Boolean = false
    private var medium = "app"
    private var photoUploadedCount = 1

    var uploadManager: UploadNotifier? = null
        private set


    @Inject
    @JvmField
    var eventTracker: PhotoUploadQueue? = null;
    @Inject
    @JvmField
    var uploadingLogic: UploadingLogic? = null

    @Inject
    lateinit var prefs: IPreferenceHelper


    /**
     * Pairs the given count with totalPhotoCount from the latest onStartCommand.
     */
    private fun sendPhotoCountBroadcast(photoCount: Int) {
        val broadcastToUpdatePhotoCount = BroadcastToUpdatePhotoCount(this)
        broadcastToUpdatePhotoCount.setPhotoUploadedCount(photoCount)
        broadcastToUpdatePhotoCount.setTotalNoOfPhotos(totalPhotoCount)
        broadcastToUpdatePhotoCount.sendBroadcast()
    }

    private fun startUpload(mSelectedPhotos: List<CommonPhotoUploadPojo>?) {

        // Listeners are registered before upload is called so that no callback is missed. If
        // uploadingLogic is null, nothing starts.
        uploadingLogic?.let { uploadingLogic ->
            uploadingLogic.setOnStartListener { uploadManager?.onStop() }
            uploadingLogic.setOnProgressListener { totalBytesUploaded, filelength -> uploadManager?.onScrolled(totalBytesUploaded!!, filelength!!) }

            uploadingLogic.setOnCompletedListener { uploadedCount, failedType ->
                val abcToken = AppPreferenceHelper.getInstance(this@UploadService).getAbcToken()

                // Without a token the service stops without broadcasting a count.
                if(!abcToken.isNullOrEmpty()) {

                    var uploadComplete = false
                    // If the tracker or its list is null, uploadComplete stays false and the
                    // upload is treated as unfinished.
                    eventTracker?.getPhotosToBeUpload()?.also { photosToBeUpload ->
                        uploadComplete = photosToBeUpload.size == 0
                    }
                    if (uploadComplete){
                        uploadManager?.onDestroy() // Successfully complete
                        updatePhotoGraphStatus()
                    } else if (failedType != UploadingLogic.FailedType.INTERNET_DOWN) {
                        // Starting an activity from a Service context requires
                        // FLAG_ACTIVITY_NEW_TASK, and the start is posted to the main thread.
                        Handler(Looper.getMainLooper()).post {
                            Intent(applicationContext, RetryPhotoUploadActivity::class.java).apply {
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                startActivity(this)
                            }
                        }
                    }
                    sendPhotoCountBroadcast(uploadedCount)
                    stopSelf()
                } else{
                    stopSelf()
                }

            }

            uploadingLogic.setOnFailureListener { _, _ -> uploadManager?.onStart() }
            // eventRef and eventLoc are never null here, because onStartCommand defaults both to
            // an empty string.
            uploadingLogic.upload(this@UploadService, mSelectedPhotos!!, eventRef!!, eventLoc!!, isFromRetry, medium)
        }
    }

    private fun updatePhotoGraphStatus() {
        // Does nothing when no member info is stored.
        prefs.getMemberInfo()?.also { memberInfo ->
            with(memberInfo) {
                memberInfo.photoGraphStatus = "coming_soon"
                prefs.setMemberInfo(memberInfo)
            }
        }
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        InjectorHolder.getInjector().inject(this);
    }

    override fun onDestroy() {
        // Cleared before teardown so that other code sees the service as stopped.
        AppConstants.IS_SERVICE_RUNNING = false
        super.onDestroy()
        uploadManager?.also { notificationManager ->
            if (!notificationManager.isCompletionShown()) notificationManager.onStart()
        }
    }

    override fun onProgressUpdate(percentage: Int) {

    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A new notifier is created for every start command, replacing any earlier one.
        uploadManager = UploadNotifier(this)
        eventTracker?.clear()
        AppConstants.IS_SERVICE_RUNNING = true
        // The photo list must come from the "MySelectedPhotoList" extra, serialized as a list.
        selectedPhotos = intent?.getSerializableExtra("MySelectedPhotoList") as List<CommonPhotoUploadPojo>
        isFromRetry = intent!!.getBooleanExtra("fromRetry", false)
        eventRef = intent.getStringExtra("EVENT_REF") ?: ""
        eventLoc = intent.getStringExtra("EVENT_LOC") ?: ""
        medium = intent.getStringExtra("medium") ?: "app"
        totalPhotoCount = selectedPhotos!!.size
        // Example: with EVENT_REF "x" and no EVENT_LOC, eventLoc becomes "x".
        if (TextUtils.isEmpty(eventLoc) && !TextUtils.isEmpty(eventRef)) {
            eventLoc = eventRef
        }

        eventTracker?.postStatus( eventRef, eventLoc)
        startUpload(selectedPhotos)
        // START_NOT_STICKY means the system does not recreate the service after killing it, so an
        // interrupted upload is not resumed.
        return START_NOT_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent) {
        super.onTaskRemoved(rootIntent)
        uploadManager?.also { uploadManager ->
            if (uploadManager != null) {
                uploadManager.onStart()
            }
        }
    }

    companion object {
        /**
         * Held in the companion, so the value is shared by all instances and outlives a single
         * service run.
         */
        private var totalPhotoCount = 0
    }

}
