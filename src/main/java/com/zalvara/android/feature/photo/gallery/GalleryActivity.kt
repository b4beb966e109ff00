/*
 * Lets the user pick a device gallery album and then shows that album's photos. onCreate reads the
 * album list and event extras from the intent and puts an album list fragment into
 * fb_album_layout. Picking an album calls navigateTo, which starts AlbumPhotosLoader to query
 * MediaStore off the main thread and fill the shared photoList. When the query succeeds,
 * onPostExecute replaces the album fragment with a photo list fragment on the back stack, so Back
 * returns to the albums.
 */
package com.zalvara.android.feature.photo.gallery

import android.content.ContentUris
import android.database.Cursor
import android.os.AsyncTask
import android.os.Bundle
import android.provider.MediaStore
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.data.parcelable_object.CommonPhotoUploadPojo
import com.zalvara.android.data.parcelable_object.GalleryAlbum
import com.zalvara.android.feature.base.BaseActivity
import com.yadavshaadi.android.R
import photopicker.AlbumSelectListener

class GalleryActivity : BaseActivity(), AlbumSelectListener {
    /**
     * Written by the loader on a background thread and read later in onPostExecute, after the load
     * has finished.
     */
    private var photoList: ArrayList<CommonPhotoUploadPojo>? = null
    /**
     * The loader reads columns by position, so index 0 must stay the image id and index 1 the
     * display name.
     */
    private val projection: Array<String> = arrayOf(
        MediaStore.Images.Media._ID,
        MediaStore.MediaColumns.DISPLAY_NAME
    )
    private var albums: ArrayList<GalleryAlbum>? = null
    var albumName: String? = null
        private set
    var eventRef: String? = null
        private set
    var eventLoc: String? = null
        private set
    var isRegistration = false
        private set


    companion object {
        val intentGalleryKey = "INTENT_GALLERY"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_facebook_photo_albums)
        // The album list is passed unchanged to the album fragment under "GALLERY_ALBUM".
        albums = intent.getSerializableExtra(intentGalleryKey) as ArrayList<GalleryAlbum>
        eventRef = intent.getStringExtra("EVENT_REF")
        eventLoc = intent.getStringExtra("EVENT_LOC")
        isRegistration = intent.getBooleanExtra("IS_REGISTRATION", false)
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        val args = Bundle()
        args.putSerializable("GALLERY_ALBUM", albums)
        val f = GalleryAlbumfragment()
        f.arguments = args
        transaction.add(R.id.fb_album_layout, f)
        transaction.commit()
    }

    override fun navigateTo(albumName: String) {
        try {
            // Stored before the check because onPostExecute reads this field, not the task's
            // argument.
            this.albumName = albumName
            if (albumName.isNullOrBlank()) {
                finish()
            } else {
                AlbumPhotosLoader().execute(albumName)
            }
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
            ex.printStackTrace()
            finish()
        }
    }

    override fun showSnackBar(message: String) {
    }

    override fun onBackPressed() {
        // A non-empty back stack means the photo list is showing, so popping it returns to the
        // album list instead of closing the activity.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }


    inner class AlbumPhotosLoader : AsyncTask<String, String, Void>() {
        /**
         * Set when the cursor is null or the query throws; onPostExecute then opens nothing.
         */
        private var loadFailed = false

        override fun doInBackground(vararg albumName: String): Void? {
            try {
                val cursor: Cursor? = contentResolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    projection,
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME + " =?",
                    arrayOf(albumName[0]),
                    MediaStore.Images.Media.DATE_ADDED
                )
                // With no cursor the load counts as failed, so no stale list is passed on.
                val imagesList: ArrayList<CommonPhotoUploadPojo> =
                    if (cursor != null) ArrayList(cursor.count) else { loadFailed = true; return null }
                cursor.use {
                    // Rows are sorted by DATE_ADDED ascending, so walking from last to first lists
                    // the newest image first; images added at times 1, 2 and 3 come out as 3, 2,
                    // 1.
                    if (cursor.moveToLast()) {
                        do {
                            // getColumnIndexOrThrow throws if a column is absent; the catch below
                            // then marks the load as failed.
                            val id = cursor.getLong(cursor.getColumnIndexOrThrow(projection[0]))
                            val name = cursor.getString(cursor.getColumnIndexOrThrow(projection[1]))
                            // The image's content URI is built from its id and stored as a string
                            // for the photo object.
                            val thumbnailUri = ContentUris.withAppendedId(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id
                            )
                            val facebookPhoto = CommonPhotoUploadPojo(name, thumbnailUri.toString())
                            imagesList.add(facebookPhoto)
                        } while (cursor.moveToPrevious())
                    }
                }
                if (photoList == null) {
                    photoList = java.util.ArrayList()
                }
                // Clearing before adding makes each album load replace the previous album's photos
                // instead of appending to them.
                photoList?.clear()
                photoList?.addAll(imagesList)
            } catch (ex: Exception){
                loadFailed = true
                FirebaseCrashlytics.getInstance().recordException(ex)
                ex.printStackTrace()
            }
            return null
        }

        /**
         * This runs even after a failed load; then no photo list is opened.
         */
        override fun onPostExecute(aVoid: Void?) {
            super.onPostExecute(aVoid)
            // Skips the fragment transaction once the activity is finishing or destroyed.
            if (loadFailed || isFinishing || isDestroyed) return
            val bundle = Bundle()
            bundle.putSerializable("Gallery_PHOTO_LIST", photoList)
            bundle.putString("Album_name", albumName)
            bundle.putString("EVENT_REF", eventRef)
            bundle.putString("EVENT_LOC", eventLoc)
            bundle.putBoolean("IS_REGISTRATION", isRegistration)
            val fragment = GalleryPhotoListFragment()
            fragment.arguments = bundle
            val fragmentManager = supportFragmentManager
            // commitAllowingStateLoss lets the commit go through even if the activity has already
            // saved its state.
            fragmentManager.beginTransaction()
                .replace(R.id.fb_album_layout, fragment)
                .addToBackStack(null).commitAllowingStateLoss()
        }
    }
}
