/*
 * Reads image rows from MediaStore through one query helper that sorts rows by DATE_ADDED, newest
 * first. It passes each row's bucket name and content URI to a callback. fetchAlbums folds those
 * rows into one cover per bucket, and fetchAlbumPhotos collects every URI of one bucket.
 */
package app.deletion.gallery

import android.content.ContentUris
import android.content.Context
import android.provider.MediaStore
import com.zalvara.android.data.parcelable_object.CommonPhotoUploadPojo
import com.zalvara.android.data.parcelable_object.GalleryAlbum
import javax.inject.Inject

/**
 * The device's photo albums (MediaStore image buckets), newest photo first: each album with its
 * newest photo as cover, and the photos of one album.
 */
class DeviceGalleryRepository @Inject constructor(private val context: Context) : GalleryRepository {

    override suspend fun fetchAlbums(): List<GalleryAlbum> {
        val albums = LinkedHashMap<String, String>()
        // Insertion order plus the newest-first sort makes each album's first row its newest
        // photo. For example, rows (Camera, 30), (Screenshots, 29), (Camera, 28) give Camera with
        // photo 30 as cover, then Screenshots with 29. Rows without a bucket name are skipped.
        query(null, null) { bucket, uri -> if (bucket != null && bucket !in albums) albums[bucket] = uri }
        return albums.map { (name, cover) -> GalleryAlbum(name, cover) }
    }

    override suspend fun fetchAlbumPhotos(albumName: String): List<CommonPhotoUploadPojo> {
        val photos = ArrayList<CommonPhotoUploadPojo>()
        // The album name goes in as a selection argument rather than into the SQL text; photos
        // keep the newest-first order.
        query("${MediaStore.Images.Media.BUCKET_DISPLAY_NAME} = ?", arrayOf(albumName)) { _, uri ->
            photos.add(CommonPhotoUploadPojo(uri, false))
        }
        return photos
    }

    private fun query(selection: String?, args: Array<String>?, row: (bucket: String?, uri: String) -> Unit) {
        val projection = arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
        // A null cursor skips the block and leaves the result empty. use closes the cursor, and
        // the query runs on the caller's thread.
        context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, args,
            "${MediaStore.Images.Media.DATE_ADDED} DESC"
        )?.use { cursor ->
            val id = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            val bucket = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
            while (cursor.moveToNext()) {
                // Builds each photo's URI as the external images URI with the row's _ID appended.
                val uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(id))
                row(cursor.getString(bucket), uri.toString())
            }
        }
    }
}
