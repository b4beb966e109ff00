/*
 * Starts the two ways this Activity lets the user add a photo: camera capture and album selection.
 * startCapture stores the event values and a follow-up action, then builds a CameraIntentHelper
 * whose callback sends the captured URI to UploadService and runs that action. Failures reach
 * ResultListener as string resource ids. loadAlbums reads one cover image per album from
 * MediaStore off the main thread and opens GalleryActivity for a result. Each start call
 * overwrites the shared eventRef and eventLoc fields, so the latest call supplies the values that
 * go into the upload or gallery intent.
 */
package photoupload

import android.app.Activity
import android.content.ContentUris
import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import android.provider.MediaStore
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.data.parcelable_object.CommonPhotoUploadPojo
import com.zalvara.android.data.parcelable_object.GalleryAlbum
import com.zalvara.android.feature.photo.gallery.GalleryActivity
import com.zalvara.android.service.photo.UploadService
import com.zalvara.android.utils.photohelper.BitmapHelper
import com.zalvara.android.utils.photohelper.CameraIntentHelper
import com.zalvara.android.utils.photohelper.CameraIntentHelperCallback
import com.yadavshaadi.android.R
import java.util.Date

class PhotoUploadController(private val context: Activity, private val resultListener:ResultListener){

    companion object{
        const val MODE_CAPTURE = 0
        const val MODE_SELECT = 2
    }

    private var eventRef: String? = ""
    private var eventLoc: String? = ""

    private var frontCamera = false
    private var mode = -1 //MODE_CAPTURE or MODE_SELECT

    /**
     * Runs only after a successful capture has started the upload service; loadAlbums leaves it
     * unchanged.
     */
    private var nextAction:(()->Unit)? = null

    fun startCapture(eventRef: String?, eventLoc: String?, frontCamera:Boolean, nextAction: ()->Unit = {}){
        mode = MODE_CAPTURE
        this.frontCamera = frontCamera
        this.eventRef = eventRef
        this.eventLoc = eventLoc
        this.nextAction = nextAction
        // Any exception from building the helper or starting the camera is logged to Crashlytics
        // and printed; the user sees no message.
        try{
            initCameraHelper()
            cameraHelper?.startCameraIntent(frontCamera)
        }
        catch (e:Exception){
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
    }

    /**
     * Replaced on every startCapture call; other classes can read it, but only this class assigns
     * it.
     */
    var cameraHelper: CameraIntentHelper? = null
        private set
    private fun initCameraHelper() {
        cameraHelper = CameraIntentHelper(context, object: CameraIntentHelperCallback {
            override fun onPhotoUriFound(dateCameraIntentStarted: Date, index: Int, contentUri: Uri) {

                val list = ArrayList<CommonPhotoUploadPojo>()
                // The single captured URI is wrapped in a list because the upload intent carries
                // the photos as a list under MySelectedPhotoList.
                list.add(CommonPhotoUploadPojo(contentUri.toString(), false))

                val intent = Intent(context, UploadService::class.java)
                intent.putExtra("MySelectedPhotoList", list)
                intent.putExtra("EVENT_REF", eventRef)
                intent.putExtra("EVENT_LOC", eventLoc)
                intent.putExtra("medium", "Camera")
                "onPhotoUriFound: evtref - $eventRef evtloc- $eventLoc"

                // The upload service is started before nextAction runs, so the follow-up runs
                // after the upload has been handed off.
                context.startService(intent)
                nextAction?.invoke()

            }

            override fun deletePhotoWithUri(photoUri: Uri) {
                BitmapHelper.deleteImageWithUriIfExists(photoUri, context.applicationContext)
            }

            override fun onSdCardNotMounted() {
                resultListener.showMessage(R.string.snackbar_myphoto_sdcard_not_mounted)
            }

            override fun onCouldNotTakePhoto() {
                resultListener.showMessage(R.string.snackbar_myphoto_could_not_take_photo)
            }

            override fun onPhotoUriNotFound() {
                resultListener.showMessage(R.string.snackbar_myphoto_could_not_take_photo)
            }

            // Besides logging, the user is shown a generic error message.
            override fun logException(e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                resultListener.showMessage(R.string.snackbar_myphoto_something_wrong)
            }

            override fun onCanceled() {
                // The user closed the camera without a photo: no failure to report.
            }

        })
    }

    fun loadAlbums(eventRef: String?, eventLoc: String?){
        mode = MODE_SELECT
        this.eventRef = eventRef
        this.eventLoc = eventLoc
        // LoadAlbumsTask is an inner class, so it reads eventRef and eventLoc when its result
        // arrives, not when the task is launched.
        LoadAlbumsTask().execute()
    }

    private inner class LoadAlbumsTask : AsyncTask<String, String, ArrayList<GalleryAlbum>>() {

        override fun doInBackground(vararg strings: String): ArrayList<GalleryAlbum> {
            try{
                // The code below reads these columns by index 0 to 2, so they must stay in this
                // order.
                val projection = arrayOf(MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media._ID)

                // Rows are sorted by DATE_ADDED, oldest first, and are read from the last row
                // back. As a result, the first row seen for each bucket is that bucket's newest
                // image, which becomes its cover, and the albums come out ordered by their newest
                // image.
                val cursor = context.applicationContext.contentResolver.query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Images.Media.DATE_ADDED)
                if (cursor != null) {
                    // The row count is only an upper bound on capacity, because several rows
                    // collapse into one album.
                    val albums = ArrayList<GalleryAlbum>(cursor.count)
                    val alreadyAdded = HashSet<Long>()//dedup the bucketId list
                    // moveToLast returns false on an empty cursor, which leaves the album list
                    // empty.
                    if (cursor.moveToLast()) {
                        do {
                            val bucketId = cursor.getLong(cursor.getColumnIndexOrThrow(projection[0]))
                            val bucketName = cursor.getString(cursor.getColumnIndexOrThrow(projection[1]))
                            val coverImageId = cursor.getLong(cursor.getColumnIndexOrThrow(projection[2]))
                            val uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, coverImageId)
                            if (!alreadyAdded.contains(bucketId)) {
                                albums.add(GalleryAlbum(bucketName, uri.toString()))
                                alreadyAdded.add(bucketId)
                            }
                        } while (cursor.moveToPrevious())
                    }

                    cursor.close()
                    return albums
                } else {
                    return ArrayList()
                }
            } catch (e:Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
                return ArrayList()
            }
        }

        /**
         * Runs on the main thread, and opens the gallery even when the list is empty.
         */
        override fun onPostExecute(galleryAlbums:ArrayList<GalleryAlbum>) {
            super.onPostExecute(galleryAlbums)
            val intent = Intent(context, GalleryActivity::class.java)
            intent.putExtra(GalleryActivity.intentGalleryKey, galleryAlbums)
            intent.putExtra("EVENT_REF", eventRef)
            intent.putExtra("EVENT_LOC", eventLoc)
            // Request code 1: the Activity's onActivityResult must check this value to receive the
            // gallery result.
            context.startActivityForResult(intent, 1)
        }

    }

    /**
     * showMessage receives a string resource id, not text.
     */
    interface ResultListener{
        fun showMessage(messageId: Int)
    }
}
