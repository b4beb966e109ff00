/*
 * Uploads a batch of photos one at a time on a background executor. Each photo is either
 * downloaded over HTTP or decoded locally and rotated, then re-encoded as WebP into app external
 * storage, queued, and sent with a blocking request. A successful upload then saves the returned
 * remote path through a second, asynchronous request. Progress, failure and completion callbacks
 * are posted to the main executor. The failed and internetDown flags are shared between that
 * thread and the network thread, and the listeners are lateinit, so callers must set all of them
 * before calling upload.
 */
package com.zalvara.android.service.photo

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import android.text.TextUtils

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.zalvara.android.MyApplication
import com.zalvara.android.data.network.SOARequestHandler
import com.zalvara.android.data.network.models.Metadata
import com.zalvara.android.data.network.models.SavePhotoRawReqModel
import com.zalvara.android.data.network.models.SavePhotoReqModel
import com.zalvara.android.data.network.models.TrackPhotoEvent
import com.zalvara.android.data.network.models.UploadPhotoRawResponseModel
import com.zalvara.android.data.network.models.UploadPhotoResponseModel
import com.zalvara.android.data.parcelable_object.CommonPhotoUploadPojo
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.custom.ProgressRequestBody
import com.zalvara.android.utils.CommonBroadcastForBatch
import com.zalvara.android.utils.tracking.FirebaseTracking

import app.image.bitmap.BitmapStore
import app.photorequest.PhotoUploadQueue
import app.di6.AppExecutors
import app.resources4.ImageRotationUtil

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import retrofit2.Call
import javax.inject.Inject
import retrofit2.Response

/**
 * Dependencies: executors for network and main-thread work, a queue of pending local file paths,
 * and a loader for local bitmaps.
 */
class UploadingLogic @Inject constructor(
    private val executor: AppExecutors,
    private val repo: PhotoUploadQueue,
    private val bitmapProvider: BitmapStore
) {

    /**
     * INTERNET_DOWN is reported when processing any photo threw. API_ERROR is what onCompleted
     * receives otherwise, including when every upload succeeded.
     */
    enum class FailedType {
        INTERNET_DOWN, API_ERROR
    }

    /**
     * Reading an unset listener throws UninitializedPropertyAccessException. onCompleted always
     * receives the size of the input list, not the number of successful uploads.
     */
    private lateinit var onCompleted: (totalPhotosUploaded: Int, failedType: FailedType) -> Unit
    private lateinit var onStart: () -> Unit
    private lateinit var onProgress: (current: Int, total: Int) -> Unit
    private lateinit var onFailure: (failedType: FailedType, failedCount: Int) -> Unit

    /**
     * Set to true on the main thread after an exception, which suppresses later progress
     * callbacks. It is set back to false on the network thread after a successful upload. upload()
     * never resets it, so it carries over between calls.
     */
    private var failed = false
    /**
     * Reset at the start of every upload() call and read once at the end to choose the FailedType
     * passed to onCompleted.
     */
    private var internetDown = false
    private var trackingEnabled = false
    /**
     * These three fields are read later on the network thread, by uploadFile and by
     * savePhotoRecord.
     */
    private var eventRef: String = ""
    private var eventLocation: String = ""
    private var medium: String = ""
    private val logTag = "UploadingLogic"

    fun setOnStartListener(callback: () -> Unit) {
        onStart = callback
    }

    fun setOnProgressListener(callback: (current: Int, total: Int) -> Unit) {
        onProgress = callback
    }

    fun setOnCompletedListener(callback: (totalPhotosUploaded: Int, failedType: FailedType) -> Unit) {
        onCompleted = callback
    }

    fun setOnFailureListener(callback: (failedType: FailedType, failedCount: Int) -> Unit) {
        onFailure = callback
    }

    fun upload(
        context: Context,
        photos: List<CommonPhotoUploadPojo>,
        eventRef: String,
        eventLocation: String,
        trackingEnabled: Boolean,
        medium: String
    ) {
        // The fields are stored before the coroutine starts so the background work sees this
        // call's values.
        this.trackingEnabled = trackingEnabled
        this.eventRef = eventRef
        this.eventLocation = eventLocation
        this.medium = medium
        this.internetDown = false
        // Runs synchronously on the caller's thread, before the 2000 ms wait.
        onStart()
        // A new scope is created on each call and is never cancelled. After the delay, runUpload
        // only hands the work to the network executor, so the main thread is not blocked.
        CoroutineScope(Dispatchers.Main).launch {
            delay(2000)
            runUpload(context, photos, eventRef, eventLocation)
        }
    }

    // Executors for background task
    private fun runUpload(
        mContext: Context, albumnList: List<CommonPhotoUploadPojo>,
        eventRef: String,
        eventLocation: String
    ) {
        // All photos run sequentially inside one network task. Each photo's exception is caught
        // separately, so the loop continues with the next photo.
        executor.networkExecutor.execute {
            albumnList.forEachIndexed { i, commonPhotoUploadPojo ->
                try {

                    // Notify progress to main thread
                    executor.mainExecutor.execute {
                        // Posted before the photo is processed and counted from one. For example,
                        // the third of five photos reports (3, 5).
                        if (!failed) onProgress(i + 1, albumnList.size)
                    }

                    // Returns an empty string when no bitmap was obtained or the file could not be
                    // written.
                    val imagePath = convertPhotoToWebp(commonPhotoUploadPojo)

                    // An empty path means no bitmap could be obtained or written. That photo is
                    // skipped without any failure callback.
                    if (imagePath != "") {
                        val file = fileFor(imagePath)
                        // Add photo to queue
                        repo.addPhoto(imagePath)
                        uploadFile(mContext, file, imagePath, albumnList.size)
                    }

                } catch (it: Exception) {
                    FirebaseCrashlytics.getInstance().apply {
                        setCustomKey("place", logTag)
                        recordException(it)
                    }
                    it.printStackTrace()

                    // Internet exception
                    executor.mainExecutor.execute {
                        failed = true
                        internetDown = true
                        onFailure(FailedType.INTERNET_DOWN, repo.getPhotosToBeUpload().size)
                    }
                }
            }

            // Posted once after the loop, whatever the individual outcomes were.
            executor.mainExecutor.execute {
                onCompleted(
                    albumnList.size,
                    if (internetDown) FailedType.INTERNET_DOWN else FailedType.API_ERROR
                )
            }
        }
    }

    private fun uploadFile(
        mContext: Context,
        mFile: File,
        imagePath: String,
        totalCount: Int
    ) {
        // execute() blocks the network thread until the response arrives, and its exceptions
        // propagate to runUpload's catch. The progress callback is empty, so per-byte progress is
        // ignored.
        val response = SOARequestHandler(mContext, eventRef, null, null).initForImageUpload()
            .reqPhotoUploadSync(mFile, "photo", object : ProgressRequestBody.UploadCallbacks {
                override fun onProgressUpdate(percentage: Int) {

                }

            }, "webp").execute()

        // The event name carries the HTTP status, for example ul_callPhotoUploadOld_200.
        FirebaseTracking.trackEvent("ul_callPhotoUploadOld_${response.code()}")

        // A non-success response leaves the local file and its queue entry in place and triggers
        // no failure callback.
        if (response.isSuccessful) {
            handleUploadResponse(
                mContext,
                response,
                imagePath,
                totalCount,
                eventRef,
                eventLocation
            )
            // Clearing the flag re-enables progress callbacks for the remaining photos.
            failed = false
        }
    }

    private fun fileFor(f: String): File {
        return File(f)
    }

    /**
     * Reads the path of file1 in the first data entry. A null body makes the cast throw before the
     * try, while an empty list or a wrong type inside the try only leaves remotePath empty.
     */
    fun handleUploadResponse(
        context: Context,
        response: Response<UploadPhotoResponseModel>,
        filePath: String,
        totalCount: Int,
        eventRef: String,
        eventLocation: String
    ) {
        var uploadPhotoRawResponseModel: UploadPhotoRawResponseModel
        val uploadPhotoResponseModel = response.body() as UploadPhotoResponseModel
        var remotePath = ""
        try {
            uploadPhotoRawResponseModel =
                uploadPhotoResponseModel.getData().get(0) as UploadPhotoRawResponseModel
            remotePath = uploadPhotoRawResponseModel.getFile1().getPath()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The record is saved only when a remote path was found. The local file and its queue
        // entry are removed in both cases.
        if (!TextUtils.isEmpty(remotePath)) {
            savePhotoRecord(context, remotePath, totalCount, eventRef, eventLocation)
        } else {
            FirebaseTracking.trackEvent("ul_handleResponse_empty")
        }

        // deleteFile old file
        val oldFile = File(filePath)
        if (oldFile.exists()) {
            oldFile.delete()
        }
        // Delete from repository
        repo.removePhoto(filePath)
    }

    /**
     * Builds a save request for the single remote path, with tracking metadata that includes the
     * stored medium and a URL built from the user id in preferences. It is sent asynchronously,
     * and its outcome never reaches the upload listeners. Only a successful response sends the
     * batch broadcast with addPhoto set.
     */
    private fun savePhotoRecord(
        mContext: Context,
        remotePath: String,
        totalCount: Int,
        eventRef: String,
        eventLocation: String
    ) {
        try {
            val userId = PreferenceUtil.getInstance(mContext).getPreference("logger_memberlogin")

            val mRequestOne = SavePhotoReqModel()
            val mDataOne = SavePhotoRawReqModel()


            val mArr = ArrayList<String>()
            mArr.add(remotePath)

            mDataOne.setPhotos(mArr)
            mRequestOne.setData(mDataOne)
            val mMetaData = Metadata()
            val tpe = TrackPhotoEvent()
            tpe.setBucket(
                ""
            )
            tpe.setPhotoTrack("Y")
            tpe.setEntryPointReferrer(eventRef)
            tpe.setPreviousPageUrl("")
            tpe.setLandingPageUrl(eventLocation)
            tpe.setLandingPageName("app-native-android")
            tpe.setPostedUrl(
                "https://upload-file.example/api/files/" + userId + "/uploads"
            )
            tpe.setMedium(medium)
            tpe.setPlatform("1")
            mMetaData.setTpe(tpe)
            mMetaData.setEventReferrer(eventRef)
            mMetaData.setEventLoc(eventLocation)
            mRequestOne.setMetadata(mMetaData)

            // The response arrives later through this listener. Exceptions thrown while building
            // the request are caught below and only printed.
            SOARequestHandler(mContext, eventRef, null, object :
                SOARequestHandler.RetrofitResponseListener<Any?> {
                override fun onResponse(
                    call: Call<Any?>,
                    response: Response<Any?>
                ) {
                    FirebaseTracking.trackEvent("ul_callSavePhotoApi_${response.code()}")
                    if (response.isSuccessful) {
                        val mBroadcastForBatch = CommonBroadcastForBatch(mContext)
                        mBroadcastForBatch.setAddPhoto(true)
                        mBroadcastForBatch.sendBroadcast()
                    }
                }

                override fun onFailure(
                    call: Call<Any?>,
                    t: Throwable
                ) {
                    FirebaseTracking.trackEvent("ul_callSavePhotoApi_failure")
                    FirebaseCrashlytics.getInstance().recordException(t)

                }
            }).savePhoto(mRequestOne)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Both branches save in the same way, as WebP at quality 80 under GalleryActivity/webp. The
     * result is empty if the bitmap is null or saving fails.
     */
    private fun convertPhotoToWebp(commonPhotoPojo: CommonPhotoUploadPojo): String {
        var mainBitmap: Bitmap?
        var outputPath = ""
        if (commonPhotoPojo.isRemoteDownload) {

            mainBitmap = downloadBitmap(commonPhotoPojo.path)
            if (mainBitmap != null) outputPath = saveBitmapToFile(
                mainBitmap, "GalleryActivity", "webp", 80
            )
        } else {
            mainBitmap = decodeLocalBitmap(commonPhotoPojo.path)
            if (mainBitmap != null) outputPath = saveBitmapToFile(
                mainBitmap, "GalleryActivity", "webp", 80
            )
        }
        return outputPath
    }

    /**
     * The bitmap is rotated only for a positive angle such as 90. If loading returns null, or
     * rotateBitmap returns null, the unrotated value is kept.
     */
    private fun decodeLocalBitmap(localPath: String): Bitmap? {
        var mainBitmap = bitmapProvider.loadBitmap(localPath)
        val rotationInDeg = ImageRotationUtil.getRotationDegrees(localPath)
        if (rotationInDeg > 0) mainBitmap?.let { ImageRotationUtil.rotateBitmap(it, rotationInDeg) }?.also {
            mainBitmap = it
        }

        return mainBitmap
    }

    private fun saveBitmapToFile(
        originalBitmap: Bitmap,
        folderName: String,
        format: String,
        quality: Int
    ): String {
        val baseDir = MyApplication.getAppContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)

        // The file is placed at baseDir/GalleryActivity/webp, and mkdirs creates any missing
        // folders.
        val myDir = File("$baseDir/$folderName/$format")
        myDir.mkdirs()
        // The name is Image-<current millis>.webp. Two saves in the same millisecond would share a
        // name, and the delete below would clear the earlier file.
        val fileName = "Image-${System.currentTimeMillis()}.$format"
        val file = File(myDir, fileName)
        if (file.exists()) file.delete()
        try {
            FileOutputStream(file).use { out ->
            when {
                format.equals("webp", true) -> {
                    originalBitmap.compress(Bitmap.CompressFormat.WEBP, quality, out)
                }
                format.equals("jpg", true) -> {
                    originalBitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
                }
                format.equals("png", true) -> {
                    originalBitmap.compress(Bitmap.CompressFormat.PNG, quality, out)
                }
            }

            out.flush()
            out.close()
            }
            // The bitmap cannot be used after this. If an exception occurs earlier it is not
            // recycled, and an empty path is returned.
            originalBitmap.recycle()

        } catch (e: Exception) {
            e.printStackTrace()
            file.delete()
            return ""
        }

        return file.absolutePath ?: ""
    }

    /**
     * Returns null on any IOException, including a malformed URL, or when the data cannot be
     * decoded. A non-HTTP connection makes the cast throw, and that exception propagates to
     * runUpload.
     */
    fun downloadBitmap(src: String): Bitmap? {
        try {
            val url = URL(src)
            val connection =
                FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
            connection.doInput = true
            connection.connect()
            val inputStream = connection.inputStream
            // The finally block closes the stream and disconnects even when decoding throws.
            try {
                return BitmapFactory.decodeStream(inputStream)
            } finally {
                inputStream.close()
                connection.disconnect()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return null
    }
}
